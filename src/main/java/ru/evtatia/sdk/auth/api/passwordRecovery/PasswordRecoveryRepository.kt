package ru.evtatia.sdk.auth.api.passwordRecovery

import ru.evtatia.sdk.auth.api.apiCall
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoverySetPasswordRequest
import ru.evtatia.sdk.auth.api.toApiResult

/**
 * Password recovery as the screens call it (the account choice, the new password); each answer is
 * a Result whose failure is a Failure, like the login repository's.
 */
internal class PasswordRecoveryRepository(
    val passwordRecoveryApi: PasswordRecoveryApi,
    val sessionIdProvider: () -> String,
) {
    suspend fun start(loginProcessId: String) = apiCall {
        passwordRecoveryApi.start(sessionIdProvider(), PasswordRecoveryRequest(loginProcessId)).toApiResult()
    }

    suspend fun chooseAccount(processId: String, request: PasswordRecoveryChooseAccountRequest) = apiCall {
        passwordRecoveryApi.chooseAccount(sessionIdProvider(), processId, request).toApiResult()
    }

    suspend fun setPassword(processId: String, password: String) = apiCall {
        passwordRecoveryApi.setPassword(sessionIdProvider(), processId, PasswordRecoverySetPasswordRequest(password)).toApiResult()
    }
}
