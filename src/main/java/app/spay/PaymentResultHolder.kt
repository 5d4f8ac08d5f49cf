package app.spay

import spay.sdk.api.PaymentResult

/**
 * What [PaymentResultDelivery] reads of the payment's owner: its result (held, or awaited), the
 * session's state, the navigator the screen is left by and the action that ends the payment.
 */
interface PaymentResultHolder {
    val paymentResult: PaymentResult?

    suspend fun awaitPaymentResult(): PaymentResult

    val configHolder: ConfigHolder

    val navigator: Navigator2

    val finishAction: (() -> Unit)?
}
