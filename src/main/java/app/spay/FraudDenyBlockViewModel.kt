/*
 * Drives a deny-block screen. On construction it reads the current Outcome from the session
 * marker, takes its state as a FraudMonHolder, exposes the store's payment data and launches
 * loadFormTexts. That method runs the holder's checker and publishes the header, decline text and
 * button text into formTexts. handleEvent logs a metric for the close touch and for the screen
 * appearing and disappearing, and only the close touch also navigates away.
 */
package app.spay

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FraudDenyBlockViewModel(
    eventLogger: EventLogger,
    sPayDataContract: SpayStore,
    viewState: Router,
    navigator: Navigator2,
    sessionMarker: SessionMarker,
) : BaseSpayFragment(eventLogger, sPayDataContract, viewState, navigator) {

    private val fraudMonHolder: FraudMonHolder
    val paymentData: StateFlow<String?>

    val formTexts: MutableStateFlow<PaymentTextModel?>

    init {
        // The two casts and the !! throw when the marker is not a ConfigHolder, its flow holds
        // null, or the state is not a FraudMonHolder, so this model can only be built while that
        // state is current.
        val outcome: Outcome = (sessionMarker as ConfigHolder).stateFlow.value!!
        fraudMonHolder = outcome.state as FraudMonHolder
        paymentData = sPayDataContract.paymentDataFlow.asStateFlow()

        // formTexts must be assigned before the launch below, because loadFormTexts emits into it
        // and the coroutine may start at once.
        formTexts = MutableStateFlow(null)
        viewModelScope.launch {
            loadFormTexts()
        }
    }

    suspend fun loadFormTexts() {
        val checkResult = fraudMonHolder.checker.check()
        // When check returns null or carries no form parameters, nothing is emitted and formTexts
        // stays null; missing strings become empty.
        checkResult?.formParameters?.let { params ->
            formTexts.emit(
                PaymentTextModel(
                    header = params.header.orEmpty(),
                    description = params.textDecline.orEmpty(),
                    declineButtonText = params.buttonDeclineText.orEmpty(),
                ),
            )
        }
    }

    fun handleEvent(event: ViewAction) {
        // Any ViewAction that is not a DenyBlockViewAction makes this cast throw
        // ClassCastException.
        when (event as DenyBlockViewAction) {
            DenyBlockViewTouchCloseSdkButton -> {
                eventLogger.log(
                    MetricEvent(
                        AnalyticsEvent3.TOUCH_CLOSE_SDK_BUTTON,
                        ViewKind.DENY_BLOCK_VIEW,
                        Stage.TOUCH,
                    ),
                )
                // Logging happens first, so the touch metric is recorded before the screen is
                // closed.
                navigator.navigate(CloseAction)
            }

            DenyBlockViewLcDenyBlockViewAppeared -> {
                eventLogger.log(
                    MetricEvent(
                        AnalyticsEvent3.LC_DENY_BLOCK_VIEW_APPEARED,
                        ViewKind.DENY_BLOCK_VIEW,
                        Stage.LCStart,
                    ),
                )
            }

            DenyBlockViewLcDenyBlockViewDisappeared -> {
                eventLogger.log(
                    MetricEvent(
                        AnalyticsEvent3.LC_DENY_BLOCK_VIEW_DISAPPEARED,
                        ViewKind.DENY_BLOCK_VIEW,
                        Stage.LCEnd,
                    ),
                )
            }
        }
    }
}
