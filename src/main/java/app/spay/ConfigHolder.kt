package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/**
 * The payment session's state store (the [SessionMarker] the view models take): the outcome of the
 * flow's last step, which a screen's view model reads when it is built. Empty until the first step
 * updates it.
 */
class ConfigHolder : SessionMarker {

    @JvmField
    val stateFlow = MutableStateFlow<Outcome?>(null)

    fun update(value: Outcome) {
        stateFlow.value = value
    }

    override fun getState(): MutableStateFlow<Outcome?> = stateFlow

    override fun updateState(outcome: Outcome) = update(outcome)

    /** The card picked for the order, kept with the step's outcome. */
    override fun selectPaymentTool(tool: ListOfCardsResponseBody.PaymentToolInfo.Tool) {
        stateFlow.value = stateFlow.value?.copy(selectedCard = tool)
    }
}
