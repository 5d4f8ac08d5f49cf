/*
 * Declares the accept-terms screen's states, input actions and one-off effects as sealed
 * hierarchies, so a `when` over each can be exhaustive; the types hold data only and define no
 * transitions.
 */
package ru.evtatia.sdk.auth.acceptTerms

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess
import ru.evtatia.sdk.auth.api.model.Failure

object AcceptTerms {

    sealed class State {
        data object Progress : State()
        data object Content : State()
    }

    sealed class Action {
        data class SendAnalyticsForScreen(
            val processType: ProcessType
        ) : Action()

        data class Accept(
            val processId: String
        ) : Action()

        data class Fail(
            val failure: Failure
        ) : Action()

        data class EnrollmentSuccess(
            val process: EnrollmentProcess
        ) : Action()
    }

    sealed class Effect {
        data class ShowEnrollment(
            val process: EnrollmentProcess
        ) : Effect()

        data class ShowError(
            val failure: Failure
        ) : Effect()
    }

    fun interface AnalyticsLogger {
        /**
         * Receives the state together with the action, so one analytics event can depend on both.
         */
        operator fun invoke(state: State, action: Action)
    }
}
