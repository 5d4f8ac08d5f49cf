package app.spay

import androidx.lifecycle.viewModelScope
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/**
 * CardListViewModel: Handles card list display and selection for payment.
 */
class CardListViewModel(
    logger: EventLogger,
    stateHolder: SessionMarker,
    val analytics: FeaturesHandler,
    val stateHolder1: Navigator2,
    val hostInfoRepository: FeaturesHandler2
) : BaseViewModel2(logger, stateHolder, stateHolder1) {

    /**
     * Mode of the card-list screen, taken from the current order screen state.
     */
    var screenMode: EmissionMode by Delegates.notNull()

    /**
     * Throws ClassCastException unless stateHolder is a BnplViewModel; it must be declared before
     * toolsFlow, which reads it.
     */
    private val bnplViewModel: BnplViewModel = stateHolder as BnplViewModel

    private val toolsFlow = bnplViewModel.listOfCards

    val lazyDetails = lazy(PayStrategyCheck(stateHolder, this))

    /**
     * Payment tools available for selection.
     */
    val cardsState: StateFlow<List<ListOfCardsResponseBody.PaymentToolInfo.Tool>?> = toolsFlow
        .mapLatest(PaymentToolListExtractor())
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Stays null until amount is non-null and tools and bonus have each emitted once.
     */
    val uiState = combine(
        bnplViewModel.amountState.asStateFlow().filterNotNull(),
        toolsFlow.filterNotNull(),
        bnplViewModel.bonusState,
        BonusAmountMapper()
    )
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    private val messagesFlow: MutableStateFlow<List<ListOfCardsResponseBody.PaymentToolInfo.Tool>?> =
        MutableStateFlow(null)

    /**
     * Read-only view of the prepared list of cards.
     */
    val messageState: StateFlow<List<ListOfCardsResponseBody.PaymentToolInfo.Tool>?> = messagesFlow.asStateFlow()

    init {

        // Throws IllegalStateException unless the screen is in card selection, so screenMode is
        // always set after construction.
        val currState = (analytics as OrderScreenStateStore)
            .stateFlow.value

        if (currState.state is OrderScreenSelectCard) {
            val selectCard = currState.state as OrderScreenSelectCard
            screenMode = selectCard.mode
            messagesFlow.value = selectCard.preparedListOfCards
        } else throw IllegalStateException(currState.toString())

    }

    /**
     * Handles events from the card list screen.
     */
    fun handleEvent(event: BaseSdkModule) {
        when {
            event == DefaultEventHandler -> eventLogger.log(MetricEvent(MetricAction.LC_LIST_CARD_VIEW_APPEARED, ViewKind.LIST_CARD_VIEW, Stage.LC))
            event == CardListDisappeared -> eventLogger.log(MetricEvent(MetricAction.LC_LIST_CARD_VIEW_DISAPPEARED, ViewKind.LIST_CARD_VIEW, Stage.LC))
            event is CardTouched -> {
                val touchedCard = event.card
                // Track touch event
                eventLogger.log(MetricEvent(MetricAction.TOUCH_CARD, ViewKind.LIST_CARD_VIEW, Stage.TOUCH))
                // The first tool with a matching card number wins. With no match the selection is
                // kept, but the load below still starts.
                val cardFromStateFlow = cardsState.value?.firstOrNull { it.cardNumber == touchedCard.number }
                if (cardFromStateFlow != null) {
                    val store = analytics as OrderScreenStateStore
                    store.mutableStateFlow.value = store.mutableStateFlow.value.copy(selectedCard = cardFromStateFlow)
                }
                viewModelScope.launch {
                    StateFactory(this@CardListViewModel).run()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
