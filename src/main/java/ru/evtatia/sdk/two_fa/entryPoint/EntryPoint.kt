package ru.evtatia.sdk.two_fa.entryPoint

import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure

/**
 * The entry of a confirmation: it loads the process's context and hands its session options on to
 * the confirmation screens.
 */
interface EntryPoint {

    sealed class State {
        abstract val processId: String

        /** The context is being loaded. */
        data class Init(override val processId: String) : State()

        /** The context could not be loaded. */
        data class InitialError(override val processId: String, val failure: Failure) : State()
    }

    sealed class Action {
        object LoadingContext : Action()
        data class LoadingContextSuccess(val context: AuthContext) : Action()
        data class LoadingContextFailed(val failure: Failure) : Action()
        object RestartLoadingContext : Action()
    }

    sealed class Effect {
        data class ShowFailure(val failure: Failure) : Effect()
        data class NavigateToConfirmation(val availableSessionOptions: List<SessionType>) : Effect()
    }
}
