/*
 * Adjusts a card list for bonuses. When the switcher is on and the order sum is not zero, the
 * first PaymentAmountItem is replaced by one showing the amount minus the bonuses. In every other
 * case the list comes back unchanged.
 */
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

object ListOfCardsCombiner {

    suspend fun combine(
        items: List<Any>,
        spasiboButtonState: SpasiboButtonState?,
        response: ListOfCardsResponseBody?
    ): List<Any> {
        val paymentAmountItem = items.filterIsInstance<PaymentAmountItem>().firstOrNull()
        val orderInfoAmount = response?.orderInfo?.orderAmount

        // A missing response, order info or amount counts as zero, and a zero sum skips the
        // rewrite.
        val isZeroSum = (orderInfoAmount?.amount ?: 0L) == 0L

        if (spasiboButtonState == null) return items

        val isSwitcherOn = spasiboButtonState.isSwitcherOn
        val paymentAmountItemValue = paymentAmountItem?.longAmount

        return if (isSwitcherOn && paymentAmountItem != null && paymentAmountItemValue != null) {
            if (!isZeroSum) {
                // For example, 500 minus 700 bonuses shows 0 rather than -200, while longAmount
                // keeps 500.
                val withBonusesAmount = (paymentAmountItemValue - spasiboButtonState.bonuses).coerceAtLeast(0L)
                items.map { item ->
                    if (item === paymentAmountItem) PaymentAmountItem(
                        paymentAmount = withBonusesAmount.formatPriceCurrency(response?.orderInfo?.orderAmount?.currency.orEmpty()),
                        longAmount = paymentAmountItemValue,
                        amount = paymentAmountItem.amount
                    ) else item
                }
            } else {
                items
            }
        } else {
            items
        }
    }
}
