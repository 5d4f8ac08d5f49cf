package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn

public class PayBindingErrorViewModel(
    session: Session2,
    repository: Repository2,
    val router: Client,
    paymentRepository: PaymentRepository
) : BaseViewModel(session, repository, router) {

    /**
     * Throws ClassCastException if repository is not a BnplViewModel.
     */
    val bnplState = (repository as BnplViewModel).mutableState.asStateFlow()

    /**
     * Starts as null and follows configState only while it has subscribers.
     */
    val bindingError: StateFlow<ShowPayBindingError?> =
        UnwrapFlow(StateFlowAdapter((paymentRepository as ConfigHolder).configState)).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    /**
     * Null errors are skipped, so DefaultBindingError.INITIAL shows until the first non-null one.
     */
    val screenState = NonNullFlow(bindingError.filterNotNull()).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        DefaultBindingError.INITIAL
    )

    init {
        val configState = (paymentRepository as ConfigHolder).configState
        // Only a binding error state is expected on this screen
        if (configState.value.state !is ShowPayBindingError) {
            io.ktor.utils.io.core.a.o(configState.value)
            // Any other state aborts construction of the view model.
            throw NullPointerException()
        }
    }

    /**
     * Actions not listed below are ignored.
     */
    fun handleAction(action: BindingErrorAction) {
        when (action) {
            BackClickAction -> {
                metricsSession.track(
                    MetricEvent(
                        BindingEvent.TOUCH_BACK,
                        ViewKind.PAY_BINDING_ERROR_VIEW,
                        Stage.TOUCH
                    )
                )
                (router as NavigationClient).navigate(BackAction)
            }

            PayOtherWayClickAction -> {
                metricsSession.track(
                    MetricEvent(
                        BindingEvent.TOUCH_PAY_OTHER_WAY,
                        ViewKind.PAY_BINDING_ERROR_VIEW,
                        Stage.TOUCH
                    )
                )
                // A null bindingError or null flag is sent as false.
                val needUpdateBinding = bindingError.value?.needUpdateBinding
                (router as NavigationClient).navigate(
                    PayOtherWayEvent(
                        needUpdateBinding == true
                    )
                )
            }

            // The loading and hidden actions only record appear and disappear metrics and never
            // navigate.
            SpayStateLoading -> metricsSession.track(
                MetricEvent(
                    BindingEvent.LC_PAY_BINDING_ERROR_VIEW_APPEARED,
                    ViewKind.PAY_BINDING_ERROR_VIEW,
                    Stage.LC
                )
            )

            SpayStateHidden -> metricsSession.track(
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
