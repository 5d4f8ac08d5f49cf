/*
 * View model that drives a countdown through dispatched actions: EmptyWoState builds a timer,
 * StartTimerEvent starts it and SpayStateSuccess.INSTANCE cancels it, while onCleared cancels any
 * timer still held.
 */
package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import spay.sdk.domain.model.FakeBankAuthData

class ResendCodeTimerViewModel(
    eventLogger: EventLogger,
    spayStore: SpayStore,
    val sessionIdUseCase: ResendCodeScope,
    navigator: Navigator2
) : PaymentViewModel(eventLogger, spayStore, navigator) {
    override val mutableState = MutableStateFlow<FakeBankAuthData?>(null)
    val state: StateFlow<FakeBankAuthData?> = mutableState.asStateFlow()

    private val tickMillis = 1000L
    /**
     * Read only when EmptyWoState builds the timer, so changing it later does not affect a timer
     * already created.
     */
    var remainingMillis = 4000L
    private var countDownTimer: CountDownTimerImpl? = null

    private val finishedCallback = LaunchInViewModelLambda(this)

    private val tickCallback = SetLongAction(this)

    override fun dispatchAction(action: BaseHandler) {
        super.dispatchAction(action)
        when (action) {
            EmptyWoState -> {
                countDownTimer = CountDownTimerImpl(
                    remainingMillis,
                    tickMillis,
                    SetLongAction(this),
                    LaunchInViewModelLambda(this)
                )
            }
            StartTimerEvent -> countDownTimer?.start()
            SpayStateSuccess.INSTANCE -> countDownTimer?.cancel()
            else -> Unit
        }
    }

    override fun onCleared() {
        // Null-safe because no timer exists until EmptyWoState has been dispatched.
        countDownTimer?.cancel()
        super.onCleared()
    }
}
