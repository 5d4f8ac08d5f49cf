package app.spay

/** Asks the host to close the wallet and end the payment. */
object CloseAction
