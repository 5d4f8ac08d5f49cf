/*
 * Returns true only when the tool list is non-empty and the chosen card's amount does not exceed
 * the order amount. The helper must also be disabled in the merchant config and reported
 * unavailable by helperChecker.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope

internal class ToolAmountCheckLambda(private val owner: SpayScreenViewModel) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val cards = (owner.store as PayStrategyState).cardsState.value
        val toolList = cards?.paymentToolInfo?.toolList
        var result = false
        if (!toolList.isNullOrEmpty()) {
            val selectedCard = ((owner.sessionMarker as ConfigHolder).outcome.value as Elevation).selectedCard
            // Selected card first, then the priority card, then the first card of the list.
            val amount = selectedCard?.amountData?.amount
                ?: ((owner.store as PayStrategyState).cardsState.value?.paymentToolInfo?.toolList?.firstOrNull { it.priorityCard }?.amountData?.amount
                    ?: ((owner.store as PayStrategyState).cardsState.value?.paymentToolInfo?.toolList?.get(0)?.amountData?.amount ?: 0L))
            // Example: a card amount of 500 against an order of 800 passes, and 900 fails. A
            // missing amount on either side counts as 0.
            val orderAmount = (owner.store as PayStrategyState).cardsState.value?.orderInfo?.orderAmount?.amount?.toLong() ?: 0L
            if (amount <= orderAmount) {
                // Throws MerchantOptionsMissing when no merchant config exists, but only after the
                // amount check passes.
                val config = (owner.merchantOptions as InitConfigHolder).config ?: throw MerchantOptionsMissing
                if (!config.helperConfig.isHelperEnabled && !owner.helperChecker.isHelperAvailable()) {
                    result = true
                }
            }
        }
        return result
    }
}
