package app.spay

/**
 * The view model of the one-time code's error screen ([PaymentErrorFragment]): its [client] is the
 * navigator the screen's retry is sent on.
 */
class Syncable(
    eventLogger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
) : PaymentViewModel(eventLogger, store, navigator) {

    val client: Navigator2 get() = navigator
}
