/*
 * Formats an order amount in the order's currency, with and without bonuses taken off.
 */
package app.spay

import kotlin.ranges.coerceAtLeast
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal class BonusAmountMapper {
    operator fun invoke(
        bonusesValue: Long,
        orderInfoBody: ListOfCardsResponseBody,
        bonusState: WithdrawBonuses
    ): AmountPair {

        // A missing order amount counts as zero, which picks the plain branch even when bonuses
        // are set.
        val originalAmount = orderInfoBody.orderInfo.orderAmount?.amount ?: 0L
        val isZero = originalAmount == 0L
        val currency = orderInfoBody.orderInfo.orderAmount?.currency.orEmpty()

        val bonuses = bonusState.bonuses
        // Example: value 500 with 700 bonuses gives amounts for 0 (floored, never negative) and
        // amount for 500; otherwise amount is null.
        return if (bonuses != null && !isZero) {
            AmountPair(
                amounts = PayUtils.formatCurrency(
                    (bonusesValue - bonuses).coerceAtLeast(0L),
                    currency
                ),
                amount = PayUtils.formatCurrency(bonusesValue, currency)
            )
        } else {
            AmountPair(
                amounts = PayUtils.formatCurrency(bonusesValue, currency),
                amount = null
            )
        }
    }
}
