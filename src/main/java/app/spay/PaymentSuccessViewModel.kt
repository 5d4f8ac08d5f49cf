package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The success screen's model ([ScreenHost]). Its start is logged as the success view appearing;
 * closing it goes to the host. It combines what the payment leaves in the store and the session:
 * [mainState], the paid amount's text ([buildPaymentInfo] over the amount, the order's cards and
 * the bonuses written off); [cardsState], the order's cards the session may show; [combinedFlow],
 * the session with the order's data ([SummaryCombiner]); [stateFlow], the local session id, which
 * the screen shows (the other three it collects with empty bodies).
 */
class PaymentSuccessViewModel(
    logger: EventLogger,
    store: SpayStore,
    router: Navigator2,
    paymentIpResolver: PaymentIpResolver,
    summaryHandler: FeaturesHandler,
    sessionMarker: SessionMarker,
    tokenizationHandler: ContinuationTarget
) : PaymentViewModel(logger, store, router) {

    val mainState : StateFlow<Resource?>

    val cardsState: StateFlow<List<Any>?>

    val combinedFlow: Flow<SpayUiModel>

    /** The session's data (its local session id). */
    val stateFlow: StateFlow<String?> = store.paymentDataFlow

    init {
        // Shared by mainState and cardsState: the order's cards (the store keeps only a loaded answer).
        val loadedCards = (store as SpayStoreImpl).cardsFlowSource
            .mapLatest { cards-> cards?.listOfCardsResponseBody
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        // Stays null until all four sources have emitted at least once, then rebuilds on every
        // change.
        mainState = combine(
            store.stateFlow.asStateFlow(),
            loadedCards,
            store.bonusesFlow,
        ) { request, service, logic ->
            buildPaymentInfo(store, paymentIpResolver, tokenizationHandler, sessionMarker, request, service, logic)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        cardsState = loadedCards
            .filterNotNull()
            .mapLatest { cards->
                cards.paymentToolInfo.toolList.filter { paymentIpResolver.isExistIp(it.paymentId) }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        // Not shared through stateIn: each collector runs its own combine of the three flows.
        combinedFlow = combine(
            (sessionMarker as ConfigHolder).stateFlow,
            store.paymentDataFlow,
            store.cardsFlowSource,
            SummaryCombiner(summaryHandler),
        )
    }

    override fun onAction(event: BaseEvent) {
        // SpayStateEmpty is tracked as a success-view event; all other events go to the host.
        when (event) {
            is SpayStateEmpty -> eventLogger.log(
                MetricEvent(action = MetricAction.LC_STATUS_SUCCESS_VIEW_APPEARED, view = ViewKind.STATUS_VIEW, actionType = Stage.LCStart)
            )
            is NoOpOperation -> {}
            else -> navigator.navigate(event)
        }
    }
}
