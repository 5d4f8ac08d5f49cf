package app.spay

import spay.sdk.api.PaymentResult
import spay.sdk.api.model.SPaymentRequest

/**
 * Forwards a [PaymentResult] to the request's callback and, when a logger is present,
 * logs the MAC pay metric.
 */
internal class PaymentResultCallback(
    private val request: SPaymentRequest,
    private val paymentSession: PaymentSession
) : (PaymentResult) -> Unit {
    override fun invoke(result: PaymentResult) {
        request.onResult(result)
        paymentSession.logger?.log(
            MetricEvent(action = MetricAction.MAC_PAY, actionType = Stage.MAC)
        )
    }
}
