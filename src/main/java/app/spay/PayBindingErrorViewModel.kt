/*
 * Drives the pay-binding error screen. It derives the current ShowPayBindingError from the
 * session's config state, exposes a screen state that stays on the default error message, and
 * turns user and lifecycle actions into metric events and navigation. The property flows are built
 * before the init check runs. Construction fails unless the config already holds a binding error.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

public class PayBindingErrorViewModel(
    logger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
    paymentRepository: SessionMarker
) : PaymentViewModel(logger, store, navigator) {

    /**
     * Starts as null and follows the session's error state only while it has subscribers.
     */
    internal val bindingError: StateFlow<ShowPayBindingError?> =
        (paymentRepository as ConfigHolder).stateFlow.map { it?.module as? ShowPayBindingError }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    /**
     * Null errors are skipped, so DefaultBindingError.INSTANCE shows until the first non-null one;
     * no error names another title, so each shows the default one.
     */
    val screenState: StateFlow<ErrorMessageBase> = bindingError.filterNotNull().map { DefaultBindingError.INSTANCE }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        DefaultBindingError.INSTANCE
    )

    init {
        // Any config module that is not a ShowPayBindingError maps to null in bindingError.
        val configState = (paymentRepository as ConfigHolder).stateFlow
        // Only a binding error state is expected on this screen
        if (configState.value?.module !is ShowPayBindingError) {
            // The current config value is handed to a.o, and then the constructor aborts with
            // NullPointerException, so no instance exists for any other state.
            io.ktor.utils.io.core.a.o(configState.value)
            throw NullPointerException()
        }
    }

    fun handleAction(action: BindingErrorAction) {
        when (action) {
            // Back logs TOUCH_BACK and then closes the screen.
            BackClickAction -> {
                eventLogger.log(
                    MetricEvent(
                        BindingEvent.TOUCH_BACK,
                        ViewKind.PAY_BINDING_ERROR_VIEW,
                        Stage.TOUCH
                    )
                )
                navigator.navigate(CloseAction)
            }

            PayOtherWayClickAction -> {
                eventLogger.log(
                    MetricEvent(
                        BindingEvent.TOUCH_PAY_OTHER_WAY,
                        ViewKind.PAY_BINDING_ERROR_VIEW,
                        Stage.TOUCH
                    )
                )
                // This reads the cached bindingError, which starts null and only updates while it
                // has subscribers; with no subscriber yet, false is sent. Example: a collected
                // error with needUpdateBinding true sends PayOtherWayEvent(true), while a null
                // error or a false flag sends false.
                val needUpdateBinding = bindingError.value?.needUpdateBinding
                navigator.navigate(
                    PayOtherWayEvent(
                        needUpdateBinding == true
                    )
                )
            }

            // Lifecycle actions log the view's appearance or disappearance; any other action is
            // ignored.
            SpayStateLoading.INSTANCE -> eventLogger.log(
                MetricEvent(
                    BindingEvent.LC_PAY_BINDING_ERROR_VIEW_APPEARED,
                    ViewKind.PAY_BINDING_ERROR_VIEW,
                    Stage.LC
                )
            )

            SpayStateHidden -> eventLogger.log(
                MetricEvent(
                    BindingEvent.LC_PAY_BINDING_ERROR_VIEW_DISAPPEARED,
                    ViewKind.PAY_BINDING_ERROR_VIEW,
                    Stage.LC
                )
            )

            else -> Unit
        }
    }
}
