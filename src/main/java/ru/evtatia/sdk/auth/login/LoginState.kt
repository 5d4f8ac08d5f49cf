package ru.evtatia.sdk.auth.login

import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.model.Failure

/**
 * A step's result as the login entry's effect: the next process, progress, a failure or leaving.
 */
internal sealed class LoginState : LoginEnterEffect()

/** The next step; [token] goes with an e-mail confirmation as its track id. */
internal data class LoginSuccessState(val loginProcess: AuthProcess, val token: String? = null) : LoginState()

internal data class LoginFailureState(val failure: Failure) : LoginState()

internal object LoginLoadingState : LoginState()

internal object LoginCancelState : LoginState()
