/*
 * Builds the display item for a chosen card from the card list response, using the feature flags
 * and the current pay strategy.
 */
package app.spay

import spay.sdk.api.SPaymentTool
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal class SelectCardToolLambda(
    private val paymentContext: PaymentContext,
    private val strategyProvider: SpayStore
) {
    suspend operator fun invoke(
        cardsResponse: ListOfCardsResponseBody,
        selectedTool: ListOfCardsResponseBody.PaymentToolInfo.Tool
    ): CardItem {
        // Matches the selected tool by card number and falls back to the first tool. A null list
        // gives null, and an empty list makes first() throw NoSuchElementException.
        val resolvedTool = cardsResponse.paymentToolInfo.toolList
            ?.firstOrNull { it.cardNumber == selectedTool.cardNumber }
            ?: cardsResponse.paymentToolInfo.toolList?.first()
        val cardBalanceEnabled = PayUtils.isFeatureEnabled(this.paymentContext.features, FeatureFlag.CARD_BALANCE, null) == true
        val compoundWalletEnabled = PayUtils.isFeatureEnabled(this.paymentContext.features, FeatureFlag.COMPOUND_WALLET, null) == true
        // Extra cards count only when compound wallet is on. For example, 3 makes the second
        // argument true, while 0 or null makes it false.
        val countAdditionalCards = if (compoundWalletEnabled) resolvedTool?.countAdditionalCards else null
        return CardItemFactory.buildCardItem(
            cardBalanceEnabled,
            countAdditionalCards != null && countAdditionalCards > 0,
            (this.strategyProvider as PayStrategyState).payStrategy.value?.toolType == SPaymentTool.PAYMENT_ACCOUNTS,
            resolvedTool
        )
    }
}
