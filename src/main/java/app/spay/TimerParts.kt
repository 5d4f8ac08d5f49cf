package app.spay

import android.os.CountDownTimer

/** The loading status of a step still waiting for its answer; the loading screen's timer runs while it holds. */
object PendingStatus : CardsLoadingState()

data class TimerScreenState(val isLoading: Boolean)

/** The session id and the session's state, as the loading screen reads them together. */
data class AuthScreenContent(val tag: String, val state: Outcome?)

/** A count-down timer that hands each tick and its end to the given actions. */
class CountDownTimerImpl(
    millisInFuture: Long,
    countDownInterval: Long,
    private val tick: (Long) -> Unit,
    private val finish: () -> Unit,
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) = tick(millisUntilFinished)

    override fun onFinish() = finish()
}

/** Each tick puts the time left in the view model's event state, which recomputes its hints. */
class OnSessionTick(private val viewModel: TimerViewModel) : (Long) -> Unit {
    override fun invoke(millisLeft: Long) {
        viewModel.eventState.value = millisLeft
    }
}

/** At the timer's end the time left is zero. */
class StartCountDownTimer(private val viewModel: TimerViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.eventState.value = 0L
    }
}
