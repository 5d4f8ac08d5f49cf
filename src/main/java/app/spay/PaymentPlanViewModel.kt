/*
 * Builds the state flows behind a BNPL payment-plan screen from the store's raw card data, and
 * handles the screen's actions. The init block derives the flows from SpayStoreImpl sources. Cards
 * and the first plan are mapped from the raw cards, and the payment steps from the plan. The total
 * and currency are combined into a sum, and a tool is picked from the mapped cards. All derived
 * flows except defaultOffer start with null and use WhileSubscribed, so they compute only while
 * collected. onAction reads the current values of these flows, logs metrics, updates the store and
 * navigates through the router.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import app.spay.PaymentAction.AgreementViewAction
import app.spay.PaymentAction.CancelPayment
import app.spay.PaymentAction.ConfirmPayment
import app.spay.PaymentAction.OpenCardSelection
import app.spay.PaymentAction.SetAgreementAction
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class PaymentPlanViewModel(
    eventLogger: EventLogger,
    store: SpayStore,
    val paymentRepository: SessionMarker,
    val router: Navigator2,
    val settings: FeaturesHandler,
    val cardsRepository: TokenMarker,
) : PaymentViewModel(eventLogger, store, router) {

    val eventSource: EventSource = EventSource.Default

    val planState: StateFlow<PaymentPlanBnplResponseBody?>
    val selectedCardState: StateFlow<Any?>
    val cardsFlow: StateFlow<ListOfCardsResponseBody?>
    val planFlow: StateFlow<PaymentPlanBnplResponseBody?>
    val selectedCardFlow: StateFlow<List<BnplGraphStep>?>

    val selectedToolFlow: StateFlow<ListOfCardsResponseBody.PaymentToolInfo.Tool?>
    val readyFlow: StateFlow<CardItem?>
    val combinedFlow: StateFlow<BnplSum?>
    val offerFlow: StateFlow<BnplOffer?>

    init {
        // The store must be a SpayStoreImpl; otherwise construction throws ClassCastException.
        val bindingState = store as SpayStoreImpl

        val rawCards = bindingState.cardsFlowSource
        planState = MutableStateFlow(bindingState.initialPlan).asStateFlow()
        selectedCardState = bindingState.selectedCardState

        // fails if no pay strategy has been set
        bindingState.payStrategyState.value as PayStrategy

        PayUtils.logEnabled = false

        // WhileSubscribed() with no timeout stops the upstream as soon as the last collector
        // leaves, and a new collector re-runs the mapping. mapLatest cancels an unfinished mapping
        // when rawCards emits again.
        cardsFlow = rawCards.mapLatest(CardsMapper()).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        planFlow = rawCards.mapLatest(FirstBnplAmountLoader(store)::load).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        selectedCardFlow = planFlow.mapLatest(BnplPaymentsMapper()::map).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        // totalFlow and currencyFlow stay local and are only reachable through combinedFlow.
        val totalFlow = selectedCardFlow.mapLatest(SumAmountsLambda2()::invoke).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        val currencyFlow = rawCards.mapLatest { ResponseCurrencyMapper(it).currency() }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        selectedToolFlow = cardsFlow.mapLatest(PriorityToolSelectJob(this, store)::invoke).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        // combine waits until both filtered flows have emitted once, so readyFlow stays null until
        // the cards and a selected tool are both non-null. After that it re-runs CardToolSelector
        // on each new value from either side.
        val readyCombine = combine(
            cardsFlow.filterNotNull(),
            selectedToolFlow.filterNotNull(),
            CardToolSelector(this)::invoke
        )
        readyFlow = readyCombine.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        // Both inputs are StateFlows that start at null, so combineResultSuspend is first called
        // with null arguments and again on every change.
        combinedFlow = combine(totalFlow, currencyFlow, ::combineResultSuspend)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

        // Eagerly starts collecting at once and keeps going until viewModelScope is cancelled.
        // That collection also counts as a subscriber of planFlow, which keeps planFlow's upstream
        // mapping running.
        val defaultOffer = planFlow.mapLatest(OfferCollector(this))
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

        // This is read once, at construction, so the fallback is a fixed snapshot: the
        // MutableStateFlow wrapping it never changes, and later plans reach offerFlow only through
        // defaultOffer.
        val fallbackOffer = planFlow.value?.offerText?.let { PayUtils.extractLinks(it) }
        offerFlow = combine(
            defaultOffer,
            MutableStateFlow(fallbackOffer),
            TextMerger()
        ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
    }

    /**
     * Only the first branch whose type matches runs. Each early return ignores the action while a
     * needed flow value is still null.
     */
    fun onAction(action: AbstractSpayComponent) {
        // The screen's pay button sends ConfirmPayment, its card button OpenCardSelection and its
        // cancel button CancelPayment: each reaches the branch that does what the button says.
        if (action is ConfirmPayment) {
            eventLogger.log(MetricEvent(MetricAction.TOUCH_PAY, ViewKind.BNPL_PARTS_VIEW, Stage.TOUCH))
            // Both flows are WhileSubscribed, so their values are current only while something
            // collects them; a null here makes the tap return silently after the metric is logged.
            val selected = selectedToolFlow.value ?: return
            val cards = cardsFlow.value?.paymentToolInfo?.toolList ?: return
            // first throws NoSuchElementException if no card in the list has the selected tool's
            // card number.
            val matchedCard = cards.first { it.cardNumber == selected.cardNumber }

            // BNPL must be enabled for both BY_USER and BY_SYSTEM; a null result from
            // isFeatureEnabled counts as false.
            val canBuy = PayUtils.isFeatureEnabled(settings, FeatureFlag.BNPL, SelectionSource.BY_USER) == true &&
                PayUtils.isFeatureEnabled(settings, FeatureFlag.BNPL, SelectionSource.BY_SYSTEM) == true
            // The cast runs only when REFRESH_TOKEN is on, and it then throws ClassCastException
            // unless cardsRepository is a DefaultTokenMarker.
            val refreshValue = if (PayUtils.isFeatureEnabled(settings, FeatureFlag.REFRESH_TOKEN, null) == true) {
                (cardsRepository as DefaultTokenMarker).refreshTokenFlag
            } else false

            val selectAction = SelectToolAction(refreshValue, matchedCard, canBuy, null)
            router.navigate(selectAction)
        } else if (action is CancelPayment) {
            // launch returns at once, so onAction does not wait for OpenCardSelectionJob to finish
            // on the IO dispatcher.
            viewModelScope.launch(Dispatchers.IO, block = OpenCardSelectionJob(this))
        } else if (action is OpenCardSelection) {
            val cardsValue = cardsFlow.value ?: return
            val toolCount = cardsValue.paymentToolInfo?.toolList?.size ?: 0

            // A null tool list counts as 0. With zero or one tool the tap is ignored and nothing
            // is logged.
            if (toolCount > 1) {
                eventLogger.log(MetricEvent(MetricAction.TOUCH_CARD, ViewKind.BNPL_PARTS_VIEW, Stage.TOUCH))
                router.navigate(AskForFullEmission2(eventSource, null, false))
            }
        } else if (action is SetAgreementAction) {
            val isAgreed = action.checked
            // This cast throws unless the store is a SpayStoreImpl, which init already requires.
            val bindingState = store as SpayStoreImpl
            bindingState.agreementState.value = isAgreed
            eventLogger.log(MetricEvent(MetricAction.TOUCH_APPROVE_BNPL, ViewKind.BNPL_PARTS_VIEW, Stage.TOUCH))
        } else if (action is AgreementViewAction) {
            // Index 0 and 1 log different metrics. Any other index logs nothing but still
            // navigates with the action's uri.
            when (action.index) {
                0 -> eventLogger.log(MetricEvent(MetricAction.TOUCH_CONTRACT_VIEW, ViewKind.BNPL_PARTS_VIEW, Stage.TOUCH))
                1 -> eventLogger.log(MetricEvent(MetricAction.TOUCH_AGREEMENT_VIEW, ViewKind.BNPL_PARTS_VIEW, Stage.TOUCH))
            }
            router.navigate(ShowOrderBnplAgreementScreen(uri = action.uri))
        } else {
            // Reached for any action type not matched above.
            io.ktor.utils.io.core.a.v()
        }
    }
}
