/*
 * Event carrying a payment token status, printed under the shorter PaymentTokenResult name.
 */
package app.spay

internal data class PaymentTokenResultEvent(val paymentTokenStatus: PaymentTokenStatus) : BaseSpayModule() {
    override fun toString(): String = "PaymentTokenResult(paymentTokenStatus=$paymentTokenStatus)"
}
