package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The 3-D Secure card binding screen's model ([TdsBindingFragment]): [tdsBindingData] is the
 * bank's binding page to open; of the screen's events (started, stopped, closed), closing goes to
 * the host as [CloseAction].
 */
internal class Host(
    logger: EventLogger,
    store: SpayStore,
    router: Navigator2,
) : PaymentViewModel(logger, store, router) {

    val tdsBindingData = MutableStateFlow<CheckTDsBinding?>(null)

    fun handleEvent(event: ActionMarker) {
        if (event === NoOpSink.INSTANCE) navigator.navigate(CloseAction)
    }
}
