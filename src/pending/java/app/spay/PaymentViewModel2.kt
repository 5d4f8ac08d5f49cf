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

internal class PaymentViewModel2(
    logger: EventLogger,
    store: SpayStore,
    router: Navigator2,
    paymentIpResolver: PaymentIpResolver,
    summaryHandler: FeaturesHandler,
    sessionMarker: SessionMarker,
    tokenizationHandler: ContinuationTarget
) : BaseViewModel(logger, store, router) {

    val mainState : StateFlow<PaymentInfo?>

    val cardsState: StateFlow<List<Any>?>

    val combinedFlow: Flow<SpayUiModel>

    init {
        // Shared by mainState and cardsState.
        val loadedCards = store.cardsFlow
            .mapLatest { cards-> cards.getOrNull()
                .takeIf { cards is Resource.Success<List<BankCardRepository>?> }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        // Stays null until all four sources have emitted at least once, then rebuilds on every
        // change.
        mainState = combine(
            store.stateFlow.asStateFlow(),
            loadedCards,
            store.bonusesFlow,
            BuildPaymentInfoCoroutine(store, paymentIpResolver, tokenizationHandler, sessionMarker),
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        cardsState = loadedCards
            .filterNotNull()
            .mapLatest { cards->
                cards.filter { paymentIpResolver.isExistIp(it.paymentOption.ipId) }
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        // Not shared through stateIn: each collector runs its own combine of the three flows.
        combinedFlow = combine(
            sessionMarker.configFlow,
            store.sessionFlow,
            store.resultFlow,
            SummaryCombiner(summaryHandler),
        )
    }

    override fun onEvent(event: BaseEvent) {
        // SpayStateEmpty is tracked as a success-view event; all other events go to the base
        // handler.
        when(event){
            is SpayStateEmpty -> trackEvent(AnalyticsEvent2.LC_STATUS_SUCCESS_VIEW_APPEARED, null)
            else -> super.onEvent(event)
        }
    }
}
