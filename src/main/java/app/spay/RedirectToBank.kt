package app.spay

/**
 * Wraps another PaymentState; equality and hashing compare originalState only.
 */
internal data class RedirectToBank(val originalState: PaymentState) : AbstractSpayBase()
