package app.spay

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The phone number sign-in page's view model. Its state is the page to show: the session's page
 * once the screen starts, none once the network is lost. Closing the screen, or the page's sign-in
 * ([Authenticator]), ends it.
 */
class PaymentScreenState(
    logger: EventLogger,
    store: SpayStore,
    router: Navigator2,
    private val page: () -> Uri?,
) : PaymentViewModel(logger, store, router) {

    val stateFlow = MutableStateFlow<Uri?>(null)

    fun onEvent(event: Any) = dispatch(event)

    fun dispatch(event: Any) {
        when (event) {
            ScreenStartedEvent -> stateFlow.value = page()
            NetworkLost -> stateFlow.value = null
            CloseClickedEvent, is Authenticator -> navigator.navigate(CloseAction)
        }
    }
}
