package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginEnterPasswordRequest
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess

/**
 * Sends the entered password: for sign-in through the login api, for a password change through
 * [checkCurrentPassword], which starts the recovery process that sets the new one. Each gives the
 * next step or the process error.
 */
internal class PasswordEnterRepository(
    private val enter: suspend (String, String) -> Result<Pair<AuthProcess?, ProcessError?>>,
    private val checkCurrentPassword: suspend (String, String) -> Result<Pair<PasswordRecoveryProcess?, ProcessError?>> =
        { _, _ -> error("no password change here") },
) {
    constructor(login: LoginRepository) : this({ processId, password ->
        login.loginWithPassword(processId, LoginEnterPasswordRequest(password)).map { it.process to it.error }
    })

    suspend fun enterPassword(processId: String, password: String): Result<Pair<AuthProcess?, ProcessError?>> =
        enter(processId, password)

    suspend fun changePassword(processId: String, password: String): Result<Pair<PasswordRecoveryProcess?, ProcessError?>> =
        checkCurrentPassword(processId, password)
}
