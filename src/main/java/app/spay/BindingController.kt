package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.evtatia.sdk.kassa.payments.R
import spay.sdk.RedirectActivity
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.response.otp.confirmationOneTimePasswordState

/**
 * The one-time code screen's view model ([OtpFragment]): the title with the phone the code went to
 * ([state]), the gateway's answer to a wrong or expired code ([error]), the resend button
 * ([retryState], from [timerState]: -1 offers the resend) and the code an SMS brought ([otp]).
 * It checks a code through [jobRunner] and asks for a new one through [actionDispatcher]; their
 * answers come on the [navigator], where the hosting activity takes a confirmed code, a new code
 * and exhausted attempts.
 */
class BindingController(
    eventLogger: EventLogger,
    store: SpayStore,
    navigator: Navigator2,
    val actionDispatcher: ActionDispatcher,
    val jobRunner: ContextualRunner,
    private val codeRequest: CreateOtpSdkUseCaseParams,
    sentTo: String?,
) : PaymentViewModel(eventLogger, store, navigator) {

    val state = MutableStateFlow<SpayMarker>(Resource(R.string.spay_otp_title, listOf(sentTo)))

    /** Each answer is shown again, even when the gateway repeats its text. */
    val error = MutableSharedFlow<SpayMarker?>(replay = 1)

    /** The resend countdown in seconds; -1 offers the resend, below that the button is hidden (no countdown runs). */
    val timerState = MutableStateFlow(NO_RESEND)

    val retryState: StateFlow<ResendCodeStatus> =
        timerState.map(::resendCountdownLambda).stateIn(viewModelScope, SharingStarted.Eagerly, resendCountdownLambda(NO_RESEND))

    val otp = MutableStateFlow<String?>(null)

    /** The code field asks for focus and the keyboard each time the screen starts. */
    val progressFlow = MutableStateFlow<Boolean?>(true)

    init {
        viewModelScope.launch {
            navigator.events.collect { event ->
                if (event is HandleConfirmOtpResult) onCodeChecked(event.result as confirmationOneTimePasswordState)
            }
        }
    }

    /** An SMS's text puts the code it carries in [otp]; the screen's start and stop change nothing here. */
    fun handleAction(action: AbstractSpayModel) {
        if (action is SmsMessageReceived) otp.value = CODE.find(action.message)?.value
    }

    fun confirm(code: String) {
        val input = ConfirmOtpRequest(
            ConfirmOtpRequestBody(codeRequest.authorization, code), codeRequest.createOtpSdkRequest.mobilePhone, codeRequest.timerTime
        )
        viewModelScope.launch { jobRunner.runInContext(input, Dispatchers.IO) }
    }

    fun resend() = LaunchInViewModelScope(this, codeRequest).invoke()

    private fun onCodeChecked(checked: confirmationOneTimePasswordState) {
        when (checked.errorCode) {
            null, RedirectActivity.OTP_ATTEMPTS_EXHAUSTED -> Unit
            RedirectActivity.OTP_EXPIRED -> {
                error.tryEmit(Resource(R.string.spay_otp_expired, emptyList()))
                ResetTimerLambda(this)()
            }
            else -> error.tryEmit(checked.message?.let { TextContent(it) } ?: Resource(R.string.spay_otp_wrong, emptyList()))
        }
    }

    companion object {
        const val NO_RESEND = -2L

        /** The gateway's codes are six digits. */
        val CODE = Regex("\\d{6}")
    }
}
