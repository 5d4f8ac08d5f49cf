package app.spay

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The phone number sign-in page's view model. Its state is the page to show: the gateway's page
 * for the store's session (its payment data, the session id) once the screen starts, none once the
 * network is lost. Closing the screen, or the page's sign-in ([Authenticator]), ends it. The
 * graph's [PaymentScreenStateFactory] builds it.
 */
class PaymentScreenState(
    logger: EventLogger,
    store: SpayStore,
    router: Navigator2,
    @Suppress("UNUSED_PARAMETER") sessionMarker: SessionMarker,
    @Suppress("UNUSED_PARAMETER") cardsRepository: CardsRepository,
) : PaymentViewModel(logger, store, router) {

    val stateFlow = MutableStateFlow<Uri?>(null)

    fun onEvent(event: Any) = dispatch(event)

    fun dispatch(event: Any) {
        when (event) {
            ScreenStartedEvent -> stateFlow.value =
                Uri.parse("${PayUtils.getBaseUrl()}sdk-gateway/v1/phoneAuth?sessionId=${store.paymentDataFlow.value.orEmpty()}")
            NetworkLost -> stateFlow.value = null
            CloseClickedEvent, is Authenticator -> navigator.navigate(CloseAction)
        }
    }
}
