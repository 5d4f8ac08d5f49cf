package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

class BnplViewModel(
    ne: EventLogger,
    rx2: Repository2,
    c: SessionMarker,
    private val interactor: Navigator2,
    private val bnplEvents: FeaturesHandler,
    private val router: PageTitleFetcher,
) : BaseViewModel2(ne, rx2, interactor) {

    private val rx: Repository2 = rx2

    /**
     * Snapshot of rx.selectedPlan taken at construction; later changes in the repository are not
     * reflected.
     */
    val selectedPlan: StateFlow<PaymentPlanBnplResponseBody?> =
        MutableStateFlow(rx.selectedPlan).asStateFlow()

    /**
     * Filters the payments table of each plan; mapLatest cancels an unfinished transform when a
     * newer plan arrives, and a null plan stays null.
     */
    val planState: StateFlow<PaymentPlanBnplResponseBody?> =
        rx.bnplPlan.mapLatest { it?.copy(paymentsTable = PayUtils.applyTableFilters(it.paymentsTable)) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Payments are derived from the filtered table, not from the raw plan in the repository.
     */
    val offerState: StateFlow<List<Payment>?> =
        planState.mapLatest { it?.paymentsTable?.mapBnplPayments() }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Combines the offer text for the selected plan with the links extracted from the plan's
     * offerText.
     */
    val offerTextState: StateFlow<BnplOfferText?> = combine(
        planState.mapLatest { plan ->
            plan?.selectedPaymentsPlanIndex?.let { plan.paymentsTableWithIndexes?.get(it)?.key }
                .let { key ->
                    when (key) {
                        // Key 0 selects the Month3 text, 6 and 12 select their own texts, and 24
                        // selects the default text.
                        0 -> plan?.offerTextMonth3QuantityOperation?.string
                        6 -> plan?.offerTextMonth6QuantityOperation?.string
                        12 -> plan?.offerTextMonth12QuantityOperation?.string
                        24 -> plan?.offerTextDefaultQuantityOperation?.string
                        else -> null
                    }
                }
               ?: throw NullPointerException()
        }.stateIn(viewModelScope, SharingStarted.Eagerly, null),
        MutableStateFlow(
            planState.value?.offerText?.let { PayUtils.extractLinks(it) }
        ),
        ::BnplOfferText
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Combines the "sum currency" and "first – last date" pair with the formatted installment
     * period; null until both sides emit.
     */
    val contractState: StateFlow<BnplInfoCard?> = combine(
        offerState.mapLatest { offerList ->
            val firstPayment = offerList?.firstOrNull()

            // "?" when there are no payments or the selected key is 24; otherwise the largest date
            // string is formatted as dd.MM.yyyy.
            val endPaymentDate = run {
                if (offerList.isNullOrEmpty()) {
                    "?"
                } else {
                    if(planState.value?.selectedPaymentsPlanIndex?.let { planState.value?.paymentsTableWithIndexes?.get(it)?.key } == 24) {
                        "?"
                    } else {
                        // maxOfOrNull compares strings, so it finds the latest date only while
                        // every value shares the same ISO date layout.
                        bnplEvents.validatePaymentTime(
                            offerList.maxOfOrNull { "${it.isoPaymentDate}" }, "dd.MM.yyyy"
                        )
                    }
                }
            }

            val validPaymentDate = bnplEvents.validatePaymentTime(
                firstPayment?.isoPaymentDate, "dd.MM.yyyy"
            )

            val firstPaymentSum = bnplEvents.formatSum(firstPayment?.paymentSum?.toString(), 0, true)

            val firstPaymentCurrency = bnplEvents.formatCurrency(
                router.currencyRouterButton().key
            )
            "$firstPaymentSum $firstPaymentCurrency" to "$validPaymentDate – $endPaymentDate"
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null),

        rx.bnplPlan.mapLatest { plan ->
            plan?.selectedPaymentsPlanIndex?.let { plan.paymentsTableWithIndexes?.get(it)?.key }.let { months ->
                when (months) {
                    0 -> plan?.offerTextMonth3QuantityOperation?.string
                    6 -> plan?.offerTextMonth6QuantityOperation?.string
                    12 -> plan?.offerTextMonth12QuantityOperation?.string
                    24 -> plan?.offerTextDefaultQuantityOperation?.string
                    else -> null
                }?.let { PayUtils.formatInstallmentPeriod(months ?:0, it) }
            }
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null), ::CombineStatesLambda
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Exposes the repository flag unchanged, including null.
     */
    val termsState: StateFlow<Boolean?> =
        rx.isBnplApproved

    /**
     * Null and false both map to false; the view starts as not approved.
     */
    val approvalState: StateFlow<Boolean> =
        rx.isBnplApproved.mapLatest { it == true }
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
    fun onAction(tm: BaseAction) {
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

            CardLoadingState -> {
                eventLogger.log(
                    MetricEvent(
                        EventName.LC_BNPL_VIEW_DISAPPEARED,
                        ViewKind.BNPL_VIEW,
                        Stage.LC
                    )
                )
            }

            EmptyCardState -> {
                // Does nothing when there is no plan or no selected index; a plan without a key
                // throws NullPointerException.
                viewModelScope.launch(Dispatchers.IO) {
                    // Key 0 takes the first entry of paymentQuantity32, 6 and 12 take their own
                    // lists, and 24 or a missing key uses paymentQuantityOperation; first() throws
                    // NoSuchElementException on an empty list.
                    rx.bnplPlan.value
                        ?.selectedPaymentsPlanIndex
                        ?.let { idx ->
                            rx.startOrderRouter { order ->
                                interactor.send(
                                    BnplPaymentCommand(
                                        Payment(
                                            planId = rx.bnplPlan.value?.key ?: throw NullPointerException(),
                                            "${
                                                rx.bnplPlan.value
                                                    ?.paymentsTableWithIndexes
                                                    ?.get(idx)
                                                    ?.key
                                                    .let { key ->
                                                        when (key) {
                                                            0 -> rx.bnplPlan.value
                                                                ?.paymentQuantity32
                                                                ?.first()
                                                                ?.planQuantityOperation

                                                            6 -> rx.bnplPlan.value
                                                                ?.paymentQuantity6
                                                                ?.first()
                                                                ?.planQuantityOperation

                                                            12 -> rx.bnplPlan.value
                                                                ?.paymentQuantity12
                                                                ?.first()
                                                                ?.planQuantityOperation

                                                            24, null -> rx.bnplPlan.value
                                                                ?.paymentQuantityOperation

                                                            else -> null
                                                        }
                                                    }
                                            }",
                                            Authentication.NOT_AUTHENTICATED,
                                            rx.bnplPlan.value
                                                ?.paymentsTable
                                                ?.firstOrNull()
                                                ?.planId
                                        ),
                                        order
                                    )
                                )
                            }
                        }
                }
            }

            is TouchLinkAction -> {
                // Kind 0 logs the contract event and kind 1 logs the agreement event; any other
                // kind logs nothing, but the link is still opened.
                when (tm.kind) {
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

                interactor.send(
                    OpenLinkCommand(tm.url)
                )
            }

            DeclineBnplAction -> {
                viewModelScope.launch(Dispatchers.IO) {
                    eventLogger.log(
                        MetricEvent(
                            EventName.ACT_START_DECLINE_BNPL,
                            ViewKind.LIFECYCLE,
                            Stage.LC
                        )
                    )
                    // The selected payment, the token and the approval are cleared only after the
                    // callback returns.
                    router.paymentOptionsSelectedCallback(
                        Purchase(
                            rx.errorHandler.errorProcessor(
                                ErrorKey()
                            ).nameResource(),
                            false.errorSource(),
                            true
                        )
                    )
                    rx.selectedPayment.value = null
                    rx.paymentToken.value = null
                    rx.isBnplApproved.value = null
                }
            }

            is ApproveTouchAction -> {
                // The approval value is stored before the touch event is logged.
                rx.bnplApprovalChecked.value = tm.approved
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
