/*
 * Runs the choose-account step of one login process: the object keeps the process id and request
 * body, and each call posts them with the session id.
 */
package ru.evtatia.sdk.auth.api.login

import kotlin.Result
import ru.evtatia.sdk.auth.api.getResponseBody
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountResponse

internal class ChooseAccountLambda(
    private val repository: LoginRepository,
    private val loginProcessId: String,
    private val request: LoginChooseAccountRequest
) {

    /**
     * The session id is read on every call rather than kept in the object, and getResponseBody
     * turns the Retrofit response into a Result.
     */
    suspend operator fun invoke(): Result<LoginChooseAccountResponse> {
        val sessionToken = repository.sessionIdProvider()
        return getResponseBody(
            repository.loginApi.chooseAccount(
                sessionToken,
                loginProcessId,
                request
            )
        )
    }
}
