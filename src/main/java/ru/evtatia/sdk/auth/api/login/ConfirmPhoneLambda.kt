/*
 * Runs the confirm-phone step of one login process: the object keeps the process id and request
 * body, and each call posts them with the session id.
 */
package ru.evtatia.sdk.auth.api.login

import kotlin.Result
import ru.evtatia.sdk.auth.api.getResponseBody
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneResponse

internal class ConfirmPhoneLambda(
    private val repository: LoginRepository,
    private val loginProcessId: String,
    private val request: LoginConfirmPhoneRequest
) {

    /**
     * The session id is read on every call rather than kept in the object, and getResponseBody
     * turns the Retrofit response into a Result.
     */
    suspend operator fun invoke(): Result<LoginConfirmPhoneResponse> {
        val sessionToken = repository.sessionIdProvider()
        return getResponseBody(
            repository.loginApi.confirmPhone(
                sessionToken,
                loginProcessId,
                request
            )
        )
    }
}
