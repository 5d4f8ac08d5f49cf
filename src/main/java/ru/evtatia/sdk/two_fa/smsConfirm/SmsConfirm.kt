package ru.evtatia.sdk.two_fa.smsConfirm

import ru.evtatia.sdk.two_fa.api.ProcessType
import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.exception.Failure

/**
 * The SMS code confirmation feature: its states, the actions that move them and the one-time
 * effects for the screen.
 */
interface SmsConfirm {

    sealed class State {
        abstract val processId: String

        /** An SMS session is being started. */
        data class Init(override val processId: String) : State()

        /** The session could not be started. */
        data class InitialError(override val processId: String, val failure: Failure) : State()

        /** The session is started and the code is being typed. */
        data class Content(override val processId: String, val session: SessionSms, val code: String) : State()

        /** The typed code is being checked. */
        data class Confirm(override val processId: String, val session: SessionSms, val confirmCode: String) : State()

        /** The server refused the code. */
        data class Error(
            override val processId: String,
            val session: SessionSms,
            val code: String,
            val failure: Failure,
        ) : State()
    }

    sealed class Action {
        data class SessionStartSuccess(val session: SessionSms) : Action()
        data class SessionStartFail(val failure: Failure) : Action()
        object RestartSession : Action()
        data class CodeChanged(val code: String) : Action()
        data class UpdateCode(val code: String) : Action()
        data class ConfirmCode(val code: String) : Action()
        object ConfirmSuccess : Action()
        data class ConfirmFail(val failure: Failure, val attemptsLeft: Int) : Action()
        data class TechnicalFail(val failure: Failure) : Action()
        object ShowHelp : Action()
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        object ConfirmSmsSuccess : Effect()
        object ShowHelp : Effect()
        data class ShowFailure(val failure: Failure) : Effect()
    }

    /**
     * Sees each state and the action given in it.
     */
    fun interface AnalyticsLogger {
        operator fun invoke(state: State, action: Action)
    }
}
