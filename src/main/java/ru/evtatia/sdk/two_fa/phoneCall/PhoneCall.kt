package ru.evtatia.sdk.two_fa.phoneCall

import ru.evtatia.sdk.two_fa.api.ProcessType
import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure

/**
 * The phone call confirmation feature: the code is the last digits of the calling number. Each
 * state keeps the session kind to go on to when the user asks for another way ([nextSessionType],
 * null when there is none).
 */
interface PhoneCall {

    sealed class State {
        abstract val processId: String
        abstract val nextSessionType: SessionType?

        /** A call session is being started. */
        data class Init(override val processId: String, override val nextSessionType: SessionType?) : State()

        /** The session could not be started. */
        data class InitialError(
            override val processId: String,
            val failure: Failure,
            override val nextSessionType: SessionType?,
        ) : State()

        /** The code is being typed. */
        data class Content(
            override val processId: String,
            val session: SessionPhoneCall,
            val code: String,
            override val nextSessionType: SessionType?,
        ) : State()

        /** The typed code is being checked. */
        data class Confirm(
            override val processId: String,
            val session: SessionPhoneCall,
            val code: String,
            override val nextSessionType: SessionType?,
        ) : State()

        /** The server refused the code. */
        data class Error(
            override val processId: String,
            val session: SessionPhoneCall,
            val code: String,
            val failure: Failure,
            override val nextSessionType: SessionType?,
        ) : State()
    }

    sealed class Action {
        data class SessionStartSuccess(val session: SessionPhoneCall) : Action()
        data class SessionStartFail(val failure: Failure) : Action()
        object RestartSession : Action()
        data class CodeChanged(val code: String) : Action()
        data class UpdateCode(val code: String) : Action()
        data class ConfirmCode(val code: String) : Action()
        object ConfirmSuccess : Action()
        data class ConfirmFail(val failure: Failure, val attemptsLeft: Int) : Action()
        data class TechnicalFail(val failure: Failure) : Action()
        object NextAvailableSession : Action()
        object ForwardToNextAvailableSession : Action()
        data class SendAnalyticsForScreen(val processType: ProcessType) : Action()
    }

    sealed class Effect {
        object CloseWithSuccess : Effect()
        data class ShowFailure(val failure: Failure) : Effect()
        data class ForwardToNextAvailableSession(val nextSessionType: SessionType?) : Effect()
    }

    /**
     * Sees each state and the action given in it.
     */
    fun interface AnalyticsLogger {
        operator fun invoke(state: State, action: Action)
    }
}
