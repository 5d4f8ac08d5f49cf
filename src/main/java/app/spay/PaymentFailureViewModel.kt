package app.spay

import kotlinx.coroutines.flow.StateFlow

/**
 * The failure screen's model: the payment's local session id (the store's payment data) and the
 * way back to the payment methods, which the host takes as the end of the payment.
 */
class PaymentFailureViewModel(
    eventLogger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
) : PaymentViewModel(eventLogger, store, navigator) {

    val uiState: StateFlow<String?> = store.paymentDataFlow

    fun handleEvent(event: BaseEvent) {
        if (event == DefaultSchedule.INSTANCE) navigator.navigate(event)
    }
}
