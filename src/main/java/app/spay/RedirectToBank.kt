/*
 * Wraps another PaymentState unchanged, so equality depends entirely on it.
 */
package app.spay

data class RedirectToBank(val originalState: PaymentState) : AbstractSpayBase()
