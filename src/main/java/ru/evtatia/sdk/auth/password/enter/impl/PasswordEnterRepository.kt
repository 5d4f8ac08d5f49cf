package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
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
    private val startPasswordRecovery: suspend (String) -> Result<Pair<PasswordRecoveryProcess?, ProcessError?>> =
        { error("no password recovery here") },
) {
    constructor(login: LoginRepository) : this({ processId, password ->
        login.loginWithPassword(processId, LoginEnterPasswordRequest(password)).map { it.process to it.error }
    })

    /** Sign-in with "forgot the password" starting the recovery through [recovery]. */
    constructor(login: LoginRepository, recovery: PasswordRecoveryRepository) : this(
        { processId, password ->
            login.loginWithPassword(processId, LoginEnterPasswordRequest(password)).map { it.process to it.error }
        },
        startPasswordRecovery = { processId -> recovery.start(processId).map { it.process to it.error } },
    )

    suspend fun enterPassword(processId: String, password: String): Result<Pair<AuthProcess?, ProcessError?>> =
        enter(processId, password)

    /** "Forgot the password": starts the recovery of the process's account. */
    suspend fun startRecovery(processId: String): Result<Pair<PasswordRecoveryProcess?, ProcessError?>> =
        startPasswordRecovery(processId)

    suspend fun changePassword(processId: String, password: String): Result<Pair<PasswordRecoveryProcess?, ProcessError?>> =
        checkCurrentPassword(processId, password)
}
