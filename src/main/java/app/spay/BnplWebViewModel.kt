package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The pay-in-parts agreement screen's view model ([BnplAgreementFragment]): the document of the
 * terms to show ([url], the store's, where the host put it) and the screen's events, which go to
 * the host. The graph's [BnplWebViewModelFactory] builds it.
 */
class BnplWebViewModel(
    eventLogger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
    @Suppress("UNUSED_PARAMETER") sessionMarker: SessionMarker,
) : PaymentViewModel(eventLogger, store, navigator) {

    /** The document's address; null shows nothing. */
    val url = MutableStateFlow<String?>(store.agreementUri)

    /** Hands a screen event ([DefaultJState]: close) to the host. */
    fun onEvent(event: Any) {
        navigator.navigate(event)
    }
}

/** The agreement screen closed: the screen it was opened from comes back. */
object DefaultJState
