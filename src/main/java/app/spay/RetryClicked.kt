package app.spay

/** The user's tap on an error screen's way on (to the payment methods). */
object RetryClicked
