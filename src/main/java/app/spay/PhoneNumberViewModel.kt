package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The phone-number screen's view model: the number it shows, the payment's phone the store holds
 * (the first-commit [PhoneNumberFlowProvider], read once asked for), and whether it is loading.
 */
class PhoneNumberViewModel(
    eventLogger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
) : PaymentViewModel(eventLogger, store, navigator) {
    val phoneNumber by lazy(PhoneNumberFlowProvider(store))
    val isLoading = MutableStateFlow(false)
}
