/*
 * Drives a card-selection screen. On construction it reads the session's current order state,
 * which must be an OrderScreenSelectCard, and copies that state's mode and prepared card list into
 * screenMode and messageState. Separately, cardsState follows the store's card response through
 * PaymentToolListExtractor, is shared eagerly from creation, and is null until the first value.
 * handleEvent logs appear and disappear metrics. On a card touch it matches the touched number
 * against cardsState, writes any match into the session state's selectedCard, then launches
 * StateFactory.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/**
 * CardListViewModel: Handles card list display and selection for payment.
 */
class CardListViewModel(
    logger: EventLogger,
    stateHolder: SpayStore,
    val sessionMarker: SessionMarker,
    val stateHolder1: Navigator2,
    val analytics: FeaturesHandler,
) : PaymentViewModel(logger, stateHolder, stateHolder1) {

    /**
     * Mode of the card-list screen, taken from the current order screen state.
     */
    var screenMode: EmissionMode by Delegates.notNull()

    /** The order's cards as loaded, from the store's order data. */
    private val toolsFlow = (stateHolder as SpayStoreImpl).cardsFlowSource.mapLatest { it?.listOfCardsResponseBody }

    /**
     * Payment tools available for selection.
     */
    val cardsState: StateFlow<List<ListOfCardsResponseBody.PaymentToolInfo.Tool>?> = toolsFlow
        .mapLatest(PaymentToolListExtractor())
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Private, and in this class only init writes it, with the prepared list from the order state.
     */
    private val messagesFlow: MutableStateFlow<List<ListOfCardsResponseBody.PaymentToolInfo.Tool>?> =
        MutableStateFlow(null)

    /**
     * Read-only view of the prepared list of cards.
     */
    val messageState: StateFlow<List<ListOfCardsResponseBody.PaymentToolInfo.Tool>?> = messagesFlow.asStateFlow()

    init {

        // The holder's value is read once, so later state changes do not update screenMode or
        // messageState; a sessionMarker that is not a ConfigHolder throws ClassCastException here.
        val currState = (sessionMarker as ConfigHolder)
            .stateFlow.value

        // Any other state, including a null holder value, throws IllegalStateException with the
        // state's text, so screenMode, a notNull delegate, is always set once construction
        // succeeds.
        if (currState?.state is OrderScreenSelectCard) {
            val selectCard = currState.state as OrderScreenSelectCard
            screenMode = selectCard.mode
            messagesFlow.value = selectCard.preparedListOfCards
        } else throw IllegalStateException(currState.toString())

    }

    /**
     * Handles events from the card list screen.
     */
    fun handleEvent(event: BaseSdkModule) {
        // The two lifecycle events are matched by equality and CardTouched by type; any other
        // event throws NoWhenBranchMatchedException.
        when {
            event == DefaultEventHandler.INSTANCE -> eventLogger.log(MetricEvent(MetricAction.LC_LIST_CARD_VIEW_APPEARED, ViewKind.LIST_CARD_VIEW, Stage.LC))
            event == CardListDisappeared -> eventLogger.log(MetricEvent(MetricAction.LC_LIST_CARD_VIEW_DISAPPEARED, ViewKind.LIST_CARD_VIEW, Stage.LC))
            event is CardTouched -> {
                val touchedCard = event.card
                // Track touch event
                eventLogger.log(MetricEvent(MetricAction.TOUCH_CARD, ViewKind.LIST_CARD_VIEW, Stage.TOUCH))
                // If cardsState is still null or no tool has the touched number, the selection is
                // left unchanged, but StateFactory still runs below.
                val cardFromStateFlow = cardsState.value?.firstOrNull { it.cardNumber == touchedCard.number }
                if (cardFromStateFlow != null) {
                    val store = sessionMarker as ConfigHolder
                    // copy keeps the state's other fields; a null holder value stays null.
                    store.stateFlow.value = store.stateFlow.value?.copy(selectedCard = cardFromStateFlow)
                }
                // Launched in viewModelScope after the selection is written, so StateFactory is
                // cancelled if the view model is cleared.
                viewModelScope.launch {
                    StateFactory(this@CardListViewModel).run()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
