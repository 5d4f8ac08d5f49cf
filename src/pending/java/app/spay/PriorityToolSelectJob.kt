package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

// Keeps the selected card; otherwise takes a priority card covering the amount,
// then any card covering it, then the first card.
fun PaymentPlanViewModel.selectPriorityTool(strategy: SpayStore): ListOfCardsResponseBody.PaymentToolInfo.Tool? {
    val currentSelected = (paymentRepository as ConfigHolder).state.value.selectedCard
    val picked = currentSelected ?: run {
        cardsFlow.value?.paymentToolInfo?.toolList?.firstOrNull {
            // A tool with no amount counts as 0, so with requiredAmount 500 it is skipped.
            it.priorityCard && (it.amountData?.amount ?: 0L) >= strategy.requiredAmount()
        } ?: cardsFlow.value?.paymentToolInfo?.toolList?.firstOrNull {
            (it.amountData?.amount ?: 0L) >= strategy.requiredAmount()
        } ?: cardsFlow.value?.paymentToolInfo?.toolList?.get(0)
    }
    // Stored as selectedCard, so later calls return this tool without searching again.
    picked?.let {
        val repository = paymentRepository as ConfigHolder
        repository.mutableState.value = repository.mutableState.value.copy(selectedCard = it)
    }
    return picked
}
