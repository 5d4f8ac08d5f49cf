package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** The order screen's view model under the name its first-commit callers give it. */
typealias PaymentContext = SpayOrderViewModel

/**
 * The order screen's view model ([SpayOrderFragment]): the order's title and amounts, the chosen
 * card with its bonuses, whether paying in parts is offered and whether paying can start. The
 * screen's taps (pay, cancel, pay in parts, choose a card) go to the host through [navigator].
 */
class SpayOrderViewModel(
    eventLogger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
    val features: FeaturesHandler,
) : PaymentViewModel(eventLogger, store, navigator) {

    val orderState = MutableStateFlow<SpayMarker?>(null)
    val bnplButtonVisible = MutableStateFlow(false)
    val spasiboWidget = MutableStateFlow<Boolean?>(null)
    val bonusState = MutableStateFlow<OrderBonuses?>(null)
    val amountState = MutableStateFlow<List<Any>?>(null)
    val hintItems = MutableStateFlow<List<CardItem>>(emptyList())
    val amountScrollPosition = MutableStateFlow<Int?>(null)
    val cardState = MutableStateFlow<CardItem?>(null)
    val popupEvents = MutableSharedFlow<SpayMarker?>(extraBufferCapacity = 1)
    val messageState = MutableStateFlow<String?>(null)
    val paymentState = MutableStateFlow(true)

    /** The card the order pays with. */
    var selectedTool: ListOfCardsResponseBody.PaymentToolInfo.Tool? = null
        private set

    /** The bonuses the payment writes off: the chosen card's, where the user switched them on. */
    val bonusesToWriteOff: Long? get() = bonusState.value?.takeIf { it.applied && spasiboWidget.value == true }?.available

    /** The order's number and amount (kopecks, formatted by [PayUtils.formatAmount]). */
    fun showOrder(orderNumber: String, amount: Long) {
        val formatted = PayUtils.formatAmount(amount)
        orderState.value = Resource(R.string.spay_order_title, listOf(orderNumber, formatted))
        amountState.value = listOf(Resource(R.string.spay_to_pay, emptyList()), TextContent(formatted))
    }

    /** The card chosen to pay with, shown as a [CardItem]; its bonuses are offered, not yet written off. */
    fun selectCard(tool: ListOfCardsResponseBody.PaymentToolInfo.Tool) {
        selectedTool = tool
        // The card's item from the order's cards: the first-commit SelectCardToolLambda (it does not suspend).
        val cards = (store as PayStrategyState).cardsFlowSource.value?.listOfCardsResponseBody
        if (cards != null) {
            viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { cardState.value = SelectCardToolLambda(this@SpayOrderViewModel, store)(cards, tool) }
        }
        val available = tool.precalculateBonuses?.toLongOrNull()?.takeIf { it > 0 }
        spasiboWidget.value = available != null
        bonusState.value = available?.let { OrderBonuses(it, false) }
    }

    fun toggleBonuses() {
        bonusState.value = bonusState.value?.let { it.copy(applied = !it.applied) }
    }

    fun send(event: Any) {
        when (event) {
            is TouchLsvAmount -> amountScrollPosition.value = event.adapterPosition
            else -> navigator.navigate(event)
        }
    }
}
