package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

/**
 * The in-progress status view's model ([ProcessingPaymentFragment]), served by the graph's map
 * through [ProcessingPaymentViewModelFactory]. The screen's start is logged as the in-progress view appearing; other
 * events go to the host.
 */
class ProcessingPaymentViewModel(
    eventLogger: EventLogger,
    repo: SpayStore,
    nav: Navigator2,
    continuationTarget: ContinuationTarget,
) : PaymentViewModel(eventLogger, repo, nav) {

    /**
     * mapLatest cancels an unfinished mapping when a newer state arrives. WhileSubscribed(0) stops
     * upstream as soon as the last subscriber leaves. The value is null until the first mapping
     * finishes.
     */
    val state = mutableState.asStateFlow()
        .mapLatest(ProcessedStateMapper(continuationTarget))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), null)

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
