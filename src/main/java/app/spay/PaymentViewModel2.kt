package app.spay

import kotlinx.coroutines.flow.StateFlow

/**
 * The success screen's model. The first commit's model also combined the session, the loaded cards,
 * the bonuses and the SDK's config (over its inputs, with `BankCardRepository`, `PaymentInfo`,
 * `SpayUiModel`, `SummaryCombiner`, which no file has) into flows its screen's collectors never
 * render; those flows went with their collectors. The screen's start is logged as
 * the success view appearing; closing it goes to the host.
 */
class PaymentViewModel2(
    logger: EventLogger,
    store: SpayStore,
    router: Navigator2,
    paymentIpResolver: PaymentIpResolver,
    summaryHandler: FeaturesHandler,
    sessionMarker: SessionMarker,
    tokenizationHandler: ContinuationTarget
) : PaymentViewModel(logger, store, router) {

    /** The session's data (its local session id). */
    val stateFlow: StateFlow<String?> = store.paymentDataFlow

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
