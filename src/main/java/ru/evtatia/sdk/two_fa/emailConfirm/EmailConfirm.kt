package ru.evtatia.sdk.two_fa.emailConfirm

import ru.evtatia.sdk.two_fa.api.ProcessType
import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.exception.Failure

/**
 * The e-mail code confirmation feature: its states, the actions that move them and the one-time
 * effects for the screen.
 */
interface EmailConfirm {

    sealed class State {
        abstract val processId: String

        /** An e-mail session is being started. */
        data class Init(override val processId: String) : State()

        /** The session could not be started. */
        data class InitialError(override val processId: String, val failure: Failure) : State()

        /** The code is being typed; it can be sent once it has the session's length. */
        data class Content(
            override val processId: String,
            val session: SessionEmail,
            val confirmCode: String,
            val confirmEnabled: Boolean,
        ) : State()

        /** The typed code is being checked. */
        data class Confirm(override val processId: String, val session: SessionEmail, val confirmCode: String) : State()

        /** The server refused the code. */
        data class Error(
            override val processId: String,
            val session: SessionEmail,
            val confirmCode: String,
            val failure: Failure,
        ) : State()
    }

    sealed class Action {
        data class SessionStartSuccess(val session: SessionEmail) : Action()
        data class SessionStartFail(val failure: Failure) : Action()
        object RestartSession : Action()
        data class CodeChanged(val code: String) : Action()
        data class UpdateCode(val confirmCode: String, val enableConfirmAction: Boolean) : Action()
        object ConfirmCode : Action()
        object ConfirmSuccess : Action()
        data class ConfirmFail(val failure: Failure, val attemptsLeft: Int) : Action()
        data class TechnicalFailure(val failure: Failure) : Action()
        object ShowHelp : Action()
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        object ConfirmSuccess : Effect()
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
