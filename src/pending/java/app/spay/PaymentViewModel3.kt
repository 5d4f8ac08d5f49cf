package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

internal class PaymentViewModel3(
    eventLogger: EventLogger,
    repo: Repository2,
    nav: Navigator2,
    continuationTarget: ContinuationTarget,
) : BaseViewModel(eventLogger, repo, nav) {

    /**
     * mapLatest cancels an unfinished mapping when a newer state arrives. WhileSubscribed(0) stops
     * upstream as soon as the last subscriber leaves. The value is null until the first mapping
     * finishes.
     */
    val state = mutableState.asStateFlow()
        .mapLatest(ProcessedStateMapper(continuationTarget))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(0), null)

    override fun handleEvent(event: BaseEvent) {
        // Only SpayStateEmpty is handled here; every other event goes to BaseViewModel.
        when (event) {
            is SpayStateEmpty -> handleStateEmpty()
            else -> super.handleEvent(event)
        }
    }

    private fun handleStateEmpty() {
        logEvent(AnalyticsEvent2.LC_STATUS_IN_PROGRESS_VIEW_APPEARED, null)
    }
}
