package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The log-out screen's view model: [logoutText] is what the screen tells the user once signed out;
 * empty, the screen shows its own message.
 */
class LogoutViewModel(
    eventLogger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
    configHolder: ContinuationTarget,
) : PaymentViewModel(eventLogger, store, navigator) {

    val logoutText = MutableStateFlow<Any?>("")
}
