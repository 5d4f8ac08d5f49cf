package app.spay

/** The user leaves an error screen for the payment methods. */
object NavigateEvent
