package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The in-progress status view's model ([ProcessingPaymentFragment]), served by the graph's map
 * through [PaymentFactory3]. The screen's start is logged as the in-progress view appearing; other
 * events go to the host.
 */
class PaymentViewModel3(
    eventLogger: EventLogger,
    repo: SpayStore,
    nav: Navigator2,
    continuationTarget: ContinuationTarget,
) : PaymentViewModel(eventLogger, repo, nav) {

    /**
     * The status message under the screen's title: the SDK config's text for a payment in progress
     * (the first commit mapped the base's `mutableState` by a `ProcessedStateMapper` over the config,
     * neither with a file); null when the config gives none.
     */
    val state: StateFlow<String?> = MutableStateFlow(continuationTarget.sdkConfig?.localization?.paymentInProgress)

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
