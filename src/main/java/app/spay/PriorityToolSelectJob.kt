package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** Picks the card to pay the parts with each time the cards arrive. */
internal class PriorityToolSelectJob(private val viewModel: PaymentPlanViewModel, private val store: SpayStore) {
    fun invoke(cards: ListOfCardsResponseBody?) = viewModel.selectPriorityTool(store)
}

// Keeps the selected card; otherwise takes a card covering the first part,
// then the first card.
fun PaymentPlanViewModel.selectPriorityTool(strategy: SpayStore): ListOfCardsResponseBody.PaymentToolInfo.Tool? {
    // The store holds the card picked on the order; the amount to cover is the plan's first part.
    val repository = strategy as SpayStoreImpl
    val currentSelected = repository.selectedCardState.value
    val picked = currentSelected ?: run {
        cardsFlow.value?.paymentToolInfo?.toolList?.firstOrNull {
            // A tool with no amount counts as 0, so with requiredAmount 500 it is skipped.
            (it.amountData?.amount ?: 0L) >= (repository.bnplFirstPaymentAmount.value ?: 0L)
        } ?: cardsFlow.value?.paymentToolInfo?.toolList?.firstOrNull()
    }
    // Stored as selectedCard, so later calls return this tool without searching again.
    picked?.let { repository.selectedCardState.value = it }
    return picked
}
