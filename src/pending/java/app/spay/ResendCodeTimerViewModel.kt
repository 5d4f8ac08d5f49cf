package app.spay

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ResendCodeTimerViewModel(
    eventLogger: EventLogger,
    spayStore: SpayStore,
    private val scope: ResendCodeScope,
    navigator: Navigator2
) : BaseViewModel2(eventLogger, spayStore, navigator) {
    private val _state = MutableStateFlow<NoState?>(null)
    val state: StateFlow<NoState?> = _state.asStateFlow()

    private val tickMillis = 1000L
    /**
     * The countdown lasts 4000 ms, with a tick every 1000 ms.
     */
    private var remainingMillis = 4000L
    private var countDownTimer: CountDownTimerImpl? = null

    private val finishedCallback = ResendTimerFinishedCallback(this)

    private val tickCallback = ResendTimerTickCallback(this)

    override fun onAction(action: BaseNavigationAction) {
        // Base handling runs before any timer change.
        super.onAction(action)
        when (action) {
            EmptyWoState -> {
                // The timer is only built here. StartTimerEvent starts it.
                countDownTimer = CountDownTimerImpl(
                    remainingMillis,
                    tickMillis,
                    ResendTimerTickListener(this),
                    ResendTimerFinishListener(this)
                )
            }
            // Start and cancel are no-ops until EmptyWoState has built a timer.
            StartTimerEvent -> countDownTimer?.start()
            SpayStateSuccess -> countDownTimer?.cancel()
            else -> Unit
        }
    }
}
