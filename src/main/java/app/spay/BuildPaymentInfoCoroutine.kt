/*
 * Chooses the success text for a payment. A binding strategy yields its fixed string resource.
 * Otherwise a null request yields null, an available service yields a message with the localized
 * text and the selected card number, and any other case yields the formatted amount after bonuses.
 */
package app.spay

import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal fun buildPaymentInfo(
    client: SpayStore,
    activator: PaymentIpResolver,
    context: ContinuationTarget,
    viewer: SessionMarker,
    request: Long?,
    service: ListOfCardsResponseBody?,
    logic: WithdrawBonuses
) = when ((client as PayStrategyState).payStrategy.value) {
    is PayStrategy.PayWithBinding -> Resource(
        resId = R.string.spay_success_binding_payment_text,
        args = emptyList()
    )
    else -> {
        // Bonuses are multiplied by 100 before subtraction, and negative results become 0.
        // Example: request 50000 with 100 bonuses gives 40000, and with 600 bonuses it gives 0.
        // With no bonus amount, request is used unchanged.
        if (request == null) null
        else if (activator.isSpayAvailable()) Resource(
            resId = R.string.spay_card_number_pattern_success_payment,
            args = listOf(
                (context.config ?: throw SdkConfigException.error).localization.successEnableSPay,
                (viewer as ConfigHolder).stateFlow.value?.selectedCard?.cardNumber ?: ""
            )
        ) else PayUtils.formatCurrency(
            amount = logic.amount?.let { bonuses ->
                (request - bonuses.toLong() * 100).coerceAtLeast(0L)
            } ?: request,
            currency = service?.orderInfo?.orderAmount?.currency ?: ""
        )
    }
}
