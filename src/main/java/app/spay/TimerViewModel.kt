/*
 * Drives a loading screen that counts down while the configuration state is pending. The derived
 * flows come from the config holder's state flow and the store's payment data flow. Each is shared
 * in viewModelScope only while it has subscribers, and each starts at null. The count-down timer
 * is created and started in init only when the state is already pending at construction. Later
 * code must therefore cope with the timer never being created: the cancel event catches the access
 * error, and onCleared checks isInitialized first.
 */
package app.spay

import androidx.lifecycle.viewModelScope
import kotlin.UninitializedPropertyAccessException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import ru.evtatia.sdk.kassa.payments.R

class TimerViewModel(
    rootRouter: EventLogger,
    navigator: SpayStore,
    appState: ConfigHolder,
    fetchUseCase: Navigator2,
) : PaymentViewModel(
    rootRouter, navigator, fetchUseCase,
) {

    /** What the loading screen says (its dots and text show while there is some): the SDK's loading text. */
    val loadingContent = MutableStateFlow<SpayMarker?>(Resource(R.string.spay_loading, emptyList()))

    /** The local session id the loading screen shows; empty until the gateway gives one. */
    val loadingState: StateFlow<String?> = navigator.paymentDataFlow

    /**
     * Sets the count-down length in milliseconds. It is read once, in init, when the timer is
     * built, so changing it later does not affect a running timer.
     */
    var timeoutMillis = DEFAULT_TIMEOUT

    lateinit var countDownTimer: CountDownTimerImpl

    /**
     * Maps each config state to whether its loading status is PendingStatus. A null state or a
     * state that is not Loading gives false, so isLoading is false. mapLatest drops work on an
     * older value when a newer one arrives.
     */
    val timerState: StateFlow<TimerScreenState?> = appState.stateFlow
        .map { (it?.state as? Loading)?.loadingStatus }
        .map { it is PendingStatus }
        .mapLatest { isTimerRunning ->
            TimerScreenState(isLoading = isTimerRunning)
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val sessionState: StateFlow<AuthScreenContent?> =
        combine(
            navigator.paymentDataFlow.asStateFlow(),
            appState.stateFlow,
        ) { tag, configState -> AuthScreenContent(tag, configState) }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    val eventState = MutableStateFlow<Any?>(null)

    val hintsState: StateFlow<Set<Any>?> =
        combine(
            timerState.filterNotNull(),
            eventState,
        ) { authState, eventState ->
            val setOfHints = setOf<Any>()
            setOfHints.toSet()
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    init {
        if ((appState.stateFlow.value?.state as? Loading)?.loadingStatus is PendingStatus) {
            countDownTimer = CountDownTimerImpl(
                timeoutMillis,
                1000,
                OnSessionTick(this@TimerViewModel),
                StartCountDownTimer(this@TimerViewModel),
            ).also {
                it.start()
            }
        }
    }

    override fun dispatchAction(event: BaseHandler) {
        when (event) {
            EmptyWoState -> {
                timerState.value
            }
            CancelEvent -> {
                try {
                    countDownTimer.cancel()
                } catch (e: UninitializedPropertyAccessException) {
                    // The timer is only created when the screen starts in the pending state.
                }
                timerState.value
            }
        }
    }

    override fun onCleared() {
        // Cancels only a timer that was actually created, because reading an uninitialized
        // lateinit property throws.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        super.onCleared()
    }

    companion object {
        private const val DEFAULT_TIMEOUT = 5000L
    }
}
