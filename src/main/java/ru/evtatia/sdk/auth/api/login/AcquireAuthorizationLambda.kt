/*
 * Runs the acquire-authorization step of one login process as a callable object, posting the
 * stored process id with the current session id and a geolocation header.
 */
package ru.evtatia.sdk.auth.api.login

import kotlin.Result
import ru.evtatia.sdk.auth.api.getResponseBody
import ru.evtatia.sdk.auth.api.login.method.LoginAcquireAuthorizationResponse

internal class AcquireAuthorizationLambda(
    private val repository: LoginRepository,
    private val loginProcessId: String
) {

    /**
     * Both values are read from the repository on every call, so each retry sends the current
     * ones; getResponseBody turns the Retrofit response into a Result.
     */
    suspend operator fun invoke(): Result<LoginAcquireAuthorizationResponse> {
        val sessionToken = repository.sessionIdProvider()
        val locationHeader = repository.locationHeaderManager.getLocationHeader()
        return getResponseBody(
            repository.loginApi.acquireAuthorization(
                sessionToken,
                locationHeader,
                loginProcessId
            )
        )
    }
}
