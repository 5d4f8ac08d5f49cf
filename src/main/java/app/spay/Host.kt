package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The 3-D Secure card binding screen's model ([TdsBindingFragment]): [tdsBindingData] is the
 * bank's binding page to open, the gateway's page for the store's session (its payment data, the
 * session id); of the screen's events (started, stopped, closed), closing goes to the host as
 * [CloseAction]. The graph's [HostFactory] builds it.
 */
internal class Host(
    logger: EventLogger,
    store: SpayStore,
    router: Navigator2,
    @Suppress("UNUSED_PARAMETER") sessionMarker: SessionMarker,
) : PaymentViewModel(logger, store, router) {

    val tdsBindingData = MutableStateFlow<CheckTDsBinding?>(
        CheckTDsBinding("${PayUtils.getBaseUrl()}sdk-gateway/v1/tdsBinding?sessionId=${store.paymentDataFlow.value.orEmpty()}")
    )

    fun handleEvent(event: ActionMarker) {
        if (event === NoOpSink.INSTANCE) navigator.navigate(CloseAction)
    }
}
