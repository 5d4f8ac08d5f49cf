/*
 * View model whose state starts as null and is exposed read-only. On creation it launches event
 * observation in viewModelScope, which ends when the view model is cleared.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class LoggerViewModel(
    eventLogger: EventLogger,
    spayStore: SpayStore,
    navigator: Navigator2,
    sessionMarker: SessionMarker,
    val handler: IterationOwner
) : PaymentViewModel(eventLogger, spayStore, navigator) {

    override val mutableState = MutableStateFlow<Any?>(null)
    val state: StateFlow<Any?> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            ObserveEventsLambda(this@LoggerViewModel).invokeSuspend()
        }
    }
}
