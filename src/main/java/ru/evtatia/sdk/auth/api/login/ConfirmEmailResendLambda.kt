/*
 * Asks for the email confirmation to be sent again for one login process; the request has no body,
 * only the process id and session id.
 */
package ru.evtatia.sdk.auth.api.login

import kotlin.Result
import ru.evtatia.sdk.auth.api.getResponseBody
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailResendResponse

internal class ConfirmEmailResendLambda(
    private val repository: LoginRepository,
    private val loginProcessId: String
) {

    /**
     * The session id is read on every call, and getResponseBody turns the Retrofit response into a
     * Result.
     */
    suspend operator fun invoke(): Result<LoginConfirmEmailResendResponse> {
        val sessionToken = repository.sessionIdProvider()
        return getResponseBody(
            repository.loginApi.confirmEmailResend(
                sessionToken,
                loginProcessId
            )
        )
    }
}
