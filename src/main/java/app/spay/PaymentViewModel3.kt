package app.spay

/**
 * The in-progress status view's model, served by the graph's map through [PaymentFactory3]. Its
 * first-commit `state` mapped the base's `mutableState` through a `ProcessedStateMapper` over the
 * SDK config; no file has either or tells what they map, so that flow went and the view shows its
 * title. The screen's start is logged as the in-progress view appearing; other events go to the host.
 */
internal class PaymentViewModel3(
    eventLogger: EventLogger,
    repo: SpayStore,
    nav: Navigator2,
    continuationTarget: ContinuationTarget,
) : PaymentViewModel(eventLogger, repo, nav) {

    override fun onAction(action: BaseEvent) {
        // Only SpayStateEmpty is handled here; every other event goes to the host.
        when (action) {
            is SpayStateEmpty -> handleStateEmpty()
            is NoOpOperation -> {}
            else -> navigator.navigate(action)
        }
    }

    private fun handleStateEmpty() {
        eventLogger.log(
            MetricEvent(action = MetricAction.LC_STATUS_IN_PROGRESS_VIEW_APPEARED, view = ViewKind.STATUS_VIEW, actionType = Stage.LCStart)
        )
    }
}
