package app.spay

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

abstract class PaymentViewModel(
    val eventLogger: EventLogger,
    val store: SpayStore,
    val navigator: Navigator2
) : ViewModel() {

    /** The screen's state, null until one is set; a view model holding a typed state overrides it. */
    open val mutableState: MutableStateFlow<out Any?> = MutableStateFlow(null)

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
