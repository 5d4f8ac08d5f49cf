package app.spay

import kotlinx.coroutines.flow.MutableStateFlow

/** The phone-number screen's view model: the number it shows and whether it is loading. */
class PhoneNumberViewModel(
    eventLogger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
) : PaymentViewModel(eventLogger, store, navigator) {
    val phoneNumber = MutableStateFlow<String?>(null)
    val isLoading = MutableStateFlow(false)
}
