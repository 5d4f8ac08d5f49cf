package app.spay

import androidx.lifecycle.ViewModel

abstract class PaymentViewModel(
    val eventLogger: EventLogger,
    val store: SpayStore,
    val navigator: Navigator2
) : ViewModel() {

    /**
     * The base class ignores every listed event; subclasses override to act on them.
     */
    open fun dispatchAction(event: BaseHandler) {
        when (event) {
            StoreKeyValue -> {}
            DefaultWoSingleton -> {}
            CancelEvent -> {}
            SpayStateSuccess.INSTANCE -> {}
            IdleState -> {}
            EmptyWoState -> {}
        }
    }

    /** The screens' lifecycle actions (started, stopped); the base takes none. */
    open fun onAction(action: BaseEvent) {}
}
