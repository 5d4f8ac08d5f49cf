package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

internal class CardToolSelector(
    private val owner: PaymentPlanViewModel
) {
    /**
     * Создаёт [CardItem] из [ListOfCardsResponseBody]
     * @param selectedTool карта, которую ищем в новом списке по совпадению номера; если не найдена, берётся первая
     */
    operator fun invoke(
        responseBody: ListOfCardsResponseBody,
        selectedTool: ListOfCardsResponseBody.PaymentToolInfo.Tool
    ): CardItem {
        val tool = responseBody.paymentToolInfo?.toolList
            .orEmpty()
            .find { it.cardNumber == selectedTool.cardNumber }
                ?: responseBody.paymentToolInfo?.toolList?.firstOrNull()
        return CardItemFactory.buildCardItem(
            PayUtils.isFeatureEnabled(owner.settings, FeatureFlag.CARD_BALANCE) == true,
            PayUtils.isFeatureEnabled(owner.settings, FeatureFlag.COMPOUND_WALLET) == true &&
                    (tool?.countAdditionalCards?.run {toInt()  > 0} ?: false),
            false,
            tool,
        )
    }
}
