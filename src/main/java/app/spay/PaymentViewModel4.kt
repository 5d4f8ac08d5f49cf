package app.spay

/**
 * The profile screen's view model ([UserProfileFragment]), written from its first-commit callers:
 * its click ([DebouncedClickListener2], [ClickAction]) closes the screen, which ends the payment on
 * the host. Its first-commit factory (`PaymentViewModelFactory`) and the profile's other pieces wait
 * (see the README); the graph's map builds it from the three inputs it uses.
 */
class PaymentViewModel4(
    eventLogger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
) : PaymentViewModel(eventLogger, store, navigator) {

    fun handleAction(action: ClickAction) {
        navigator.navigate(CloseAction)
    }
}

/** The profile screen's close click. */
object ClickAction : BaseEvent()
