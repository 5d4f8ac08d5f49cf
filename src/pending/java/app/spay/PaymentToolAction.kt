/*
 * A no-argument callback that puts a pay action for the chosen tool into the session marker store.
 * Under the deprecated payment strategy it builds a plain pay-order action, and under any other
 * strategy it builds one that also carries bonusesInfo.
 */
package app.spay

import spay.sdk.domain.model.DeprecatedPaymentMethod
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class PaymentToolAction(
    private val eventSink: EventSink,
    private val item: ListOfCardsResponseBody.PaymentToolInfo.Tool,
    private val isVirtualCard: Boolean,
    private val bonusesInfo: BonusesInfo
) : () -> Unit {

    override fun invoke() {
        val sessionMarker = eventSink.sessionMarker
        // The strategy is read on every invoke rather than at construction, so a later change of
        // strategy is seen. The marker must be a PayStrategyState, or the cast throws.
        val isDeprecatedPaymentMethod =
            (eventSink.marker as PayStrategyState).payStrategy.value is DeprecatedPaymentMethod
        val action = if (isDeprecatedPaymentMethod)
            OnPerformPayOrderAction(
                paymentToolId = item,
                isVirtualCard = isVirtualCard,
            ) else {
            OnPerformPayOrderWithBonusesAction(
                paymentToolId = item,
                isVirtualCard = isVirtualCard,
                bonusesInfo = bonusesInfo
            )
        }
        (sessionMarker as SessionMarkerStore).put(action)
    }
}
