package app.spay

/** The user's tap on a screen's cancel button. */
object CancelClick
