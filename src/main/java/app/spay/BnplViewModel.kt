package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.bnpl.BnplPayment

/** The pay-in-parts order screen's view model ([BnplOrderFragment]): the order's plan, its terms and their agreement. */
class BnplViewModel(
    ne: EventLogger,
    rx2: SpayStore,
    c: SessionMarker,
    private val interactor: Navigator2,
    private val bnplEvents: FeaturesHandler,
) : PaymentViewModel(ne, rx2, interactor) {

    // The store (Repository2) is the one PayStrategyState; any other store throws ClassCastException.
    private val rx: SpayStoreImpl = rx2 as SpayStoreImpl

    /**
     * Snapshot of the store's initialPlan taken at construction; later changes in the store are not
     * reflected.
     */
    val selectedPlan: StateFlow<PaymentPlanBnplResponseBody?> =
        MutableStateFlow(rx.initialPlan).asStateFlow()

    /**
     * The plan of the order's data as loaded; mapLatest cancels an unfinished transform when a
     * newer one arrives, and a null plan stays null.
     */
    val planState: StateFlow<PaymentPlanBnplResponseBody?> =
        rx.cardsFlowSource.mapLatest { it?.paymentPlanBnplResponseBody }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The plan's parts.
     */
    val offerState: StateFlow<List<BnplPayment>?> =
        planState.mapLatest { it?.graphBnpl?.payments }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The offer's text with its links, as the plan gives it.
     */
    val offerTextState: StateFlow<BnplOffer?> =
        planState.mapLatest { plan -> plan?.offerText?.let { PayUtils.extractLinks(it) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * The first part's sum and currency; null until the plan has a part.
     */
    val contractState: StateFlow<BnplSum?> =
        offerState.mapLatest { offerList -> offerList?.firstOrNull()?.let { BnplSum(it.amount, it.currencyCode) } }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Exposes the repository flag unchanged, including null.
     */
    val termsState: StateFlow<Boolean?> =
        rx.agreementState

    /**
     * Null and false both map to false; the view starts as not approved.
     */
    val approvalState: StateFlow<Boolean> =
        rx.agreementState.mapLatest { it == true }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    init {
        // This screen is only valid while the session holds order data
        val sessionState = c.state.value
        // A failing check throws IllegalStateException with the whole session state as its
        // message.
        check(sessionState.state is OrderScreenData) { sessionState }
    }

    /**
     * Any action not listed below throws NoWhenBranchMatchedException.
     */
    fun onAction(tm: CoroutineHost) {
        when (tm) {
            ViewAppearedAction -> {
                eventLogger.log(
                    MetricEvent(
                        EventName.LC_BNPL_VIEW_APPEARED,
                        ViewKind.BNPL_VIEW,
                        Stage.LC
                    )
                )
            }

            CardLoadingState.INSTANCE -> {
                eventLogger.log(
                    MetricEvent(
                        EventName.LC_BNPL_VIEW_DISAPPEARED,
                        ViewKind.BNPL_VIEW,
                        Stage.LC
                    )
                )
            }

            EmptyCardState.INSTANCE -> {
                // Does nothing when there is no plan. The buyer takes the plan: the order of its
                // parts comes (not the native order), where the card pays the first part.
                viewModelScope.launch(Dispatchers.IO) {
                    rx.initialPlan?.let {
                        interactor.send(ShowOrderScreenEvent(EventSource.Default, dropSelectedCardForBnpl = false))
                    }
                }
            }

            is CoroutineHostMessage -> {
                // A link of the terms (code: its kind, message: its address). Kind 0 logs the
                // contract event and kind 1 logs the agreement event; any other kind logs nothing,
                // but the link is still opened.
                when (tm.code) {
                    0 -> {
                        eventLogger.log(
                            MetricEvent(
                                EventName.TOUCH_CONTRACT_VIEW,
                                ViewKind.BNPL_VIEW,
                                Stage.TOUCH
                            )
                        )
                    }

                    1 -> {
                        eventLogger.log(
                            MetricEvent(
                                EventName.TOUCH_AGREEMENT_VIEW,
                                ViewKind.BNPL_VIEW,
                                Stage.TOUCH
                            )
                        )
                    }
                }

                interactor.navigate(
                    OpenLinkCommand(tm.message)
                )
            }

            DefaultCoroutineHost.INSTANCE -> {
                viewModelScope.launch(Dispatchers.IO) {
                    eventLogger.log(
                        MetricEvent(
                            EventName.ACT_START_DECLINE_BNPL,
                            ViewKind.LIFECYCLE,
                            Stage.LC
                        )
                    )
                    // The buyer declines paying in parts: the order comes back without them; the
                    // selected payment and the approval are cleared only after.
                    interactor.send(OrderScreenData(EventSource.Default, dropSelectedCardForBnpl = true))
                    rx.payment = null
                    rx.agreementState.value = null
                }
            }

            is ApproveTouchAction -> {
                // The approval value is stored before the touch event is logged.
                rx.agreementState.value = tm.approved
                eventLogger.log(
                    MetricEvent(
                        EventName.TOUCH_APPROVE_BNPL,
                        ViewKind.BNPL_VIEW,
                        Stage.TOUCH
                    )
                )
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
