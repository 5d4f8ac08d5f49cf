/*
 * Runs the confirm-email step of one login process: the object keeps the process id and request
 * body, and each call posts them with the session id.
 */
package ru.evtatia.sdk.auth.api.login

import kotlin.Result
import ru.evtatia.sdk.auth.api.getResponseBody
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailResponse

internal class ConfirmEmailLambda(
    private val repository: LoginRepository,
    private val loginProcessId: String,
    private val request: LoginConfirmEmailRequest
) {

    /**
     * The session id is read on every call rather than kept in the object, and getResponseBody
     * turns the Retrofit response into a Result.
     */
    suspend operator fun invoke(): Result<LoginConfirmEmailResponse> {
        val sessionToken = repository.sessionIdProvider()
        return getResponseBody(
            repository.loginApi.confirmEmail(
                sessionToken,
                loginProcessId,
                request
            )
        )
    }
}
