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
 * card with its bonuses, whether paying in parts is offered and whether paying can start. Each
 * screen builds its own (the graph's map); it shows what the payment's flow left in the store
 * shared by the payment's screens, and keeps the bonuses switched on there. The screen's taps
 * (pay, cancel, pay in parts, choose a card) go to the host through [navigator].
 */
class SpayOrderViewModel(
    eventLogger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
    val features: FeaturesHandler,
) : PaymentViewModel(eventLogger, store, navigator) {

    /** The payment's data, as the flow leaves it for the screens. */
    private val payment get() = store as PayStrategyState

    val orderState = MutableStateFlow<SpayMarker?>(null)
    val bnplButtonVisible = payment.partsOfferedState
    val spasiboWidget = MutableStateFlow<Boolean?>(null)
    val bonusState = MutableStateFlow<OrderBonuses?>(null)
    val amountState = MutableStateFlow<List<Any>?>(null)
    val hintItems = MutableStateFlow<List<CardItem>>(emptyList())
    val amountScrollPosition = MutableStateFlow<Int?>(null)
    val cardState = MutableStateFlow<CardItem?>(null)
    val popupEvents = MutableSharedFlow<SpayMarker?>(extraBufferCapacity = 1)
    val messageState = payment.orderMessage
    val paymentState = MutableStateFlow(true)

    init {
        val orderNumber = payment.orderNumber
        val amount = payment.stateFlow.value
        if (orderNumber != null && amount != null) showOrder(orderNumber, amount)
        payment.selectedCardState.value?.let { selectCard(it) }
    }

    /** The order's number and amount (kopecks, formatted by [PayUtils.formatAmount]). */
    fun showOrder(orderNumber: String, amount: Long) {
        val formatted = PayUtils.formatAmount(amount)
        orderState.value = Resource(R.string.spay_order_title, listOf(orderNumber, formatted))
        amountState.value = listOf(Resource(R.string.spay_to_pay, emptyList()), TextContent(formatted))
    }

    /** The card chosen to pay with, shown as a [CardItem]; its bonuses are offered, written off where switched on. */
    fun selectCard(tool: ListOfCardsResponseBody.PaymentToolInfo.Tool) {
        // The card's item from the order's cards: the first-commit SelectCardToolLambda (it does not suspend).
        val cards = payment.cardsFlowSource.value?.listOfCardsResponseBody
        if (cards != null) {
            viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { cardState.value = SelectCardToolLambda(this@SpayOrderViewModel, store)(cards, tool) }
        }
        val available = tool.precalculateBonuses?.toLongOrNull()?.takeIf { it > 0 }
        spasiboWidget.value = available != null
        bonusState.value = available?.let { OrderBonuses(it, payment.bonusesToWriteOff != null) }
        payment.bonusesToWriteOff = bonusState.value?.takeIf { it.applied }?.available
    }

    fun toggleBonuses() {
        bonusState.value = bonusState.value?.let { it.copy(applied = !it.applied) }
        payment.bonusesToWriteOff = bonusState.value?.takeIf { it.applied }?.available
    }

    fun send(event: Any) {
        when (event) {
            is TouchLsvAmount -> amountScrollPosition.value = event.adapterPosition
            // Paying: the pay button waits for the payment's answer.
            DefaultLayoutStrategy.INSTANCE -> {
                paymentState.value = false
                navigator.navigate(event)
            }
            else -> navigator.navigate(event)
        }
    }
}
