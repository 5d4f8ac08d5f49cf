package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The log-out screen's view model: [logoutText] is what the screen tells the user once signed out;
 * empty, the screen shows its own message. [requestLogout] hands the SDK's log-out request
 * ([EmitAuthEventLambda]) to the event channel, whose host asks for a new code.
 */
class LogoutViewModel(
    eventLogger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
    configHolder: ContinuationTarget,
) : PaymentViewModel(eventLogger, store, navigator) {

    val logoutText = MutableStateFlow<Any?>("")

    /** The SDK's event channel, which the log-out request goes to. */
    val sPaySdkReducer: Navigator2 get() = navigator

    fun requestLogout() {
        viewModelScope.launch { EmitAuthEventLambda(this@LogoutViewModel)(this) }
    }
}
