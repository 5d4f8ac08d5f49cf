/*
 * Sends each step of a multi-step login to LoginApi and returns the outcome through apiCall. Every
 * method reads a fresh session id from sessionIdProvider, passes it as the token, and converts the
 * raw response with toApiResult inside the apiCall block. All methods except login also forward
 * their first argument as loginProcessId.
 */
package ru.evtatia.sdk.auth.api.login

import ru.evtatia.sdk.auth.api.apiCall
import ru.evtatia.sdk.auth.api.toApiResult
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterOauthCodeRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterPasswordRequest
import ru.evtatia.sdk.auth.api.login.method.LoginRequest
import ru.evtatia.sdk.auth.location.LocationHeaderManager

/**
 * sessionIdProvider is a function that is called on each request, so a session id that changes
 * after construction is picked up by the next call.
 */
internal class LoginRepository(
    val loginApi: LoginApi,
    val sessionIdProvider: () -> String,
    val locationHeaderManager: LocationHeaderManager
) {
    /**
     * This is the only call with no loginProcessId; it carries just the session token and the
     * request body.
     */
    suspend fun login(request: LoginRequest) = apiCall {
        loginApi.login(token = sessionIdProvider(), request = request).toApiResult()
    }

    /**
     * The OAuth code string is sent as the loginProcessId path value, next to the session token.
     */
    suspend fun loginWithOauthCode(code: String, request: LoginEnterOauthCodeRequest) = apiCall {
        loginApi.enterOauthCode(token = sessionIdProvider(), loginProcessId = code, request = request).toApiResult()
    }

    suspend fun loginWithIdentifier(identifier: String, request: LoginEnterIdentifierRequest) = apiCall {
        // The first argument is the process id that the path names.
        loginApi.enterIdentifier(token = sessionIdProvider(), loginProcessId = identifier, request = request)
            .toApiResult()
    }

    /**
     * Two separate values go out here: the session id as token, and chooseAccountToken as
     * loginProcessId.
     */
    suspend fun chooseAccount(chooseAccountToken: String, request: LoginChooseAccountRequest) = apiCall {
        loginApi.chooseAccount(
            token = sessionIdProvider(),
            loginProcessId = chooseAccountToken,
            request = request
        ).toApiResult()
    }

    suspend fun loginWithPassword(password: String, request: LoginEnterPasswordRequest) = apiCall {
        loginApi.enterPassword(token = sessionIdProvider(), loginProcessId = password, request = request).toApiResult()
    }

    /**
     * phoneConfirmSessionToken fills loginProcessId, and the session id still comes from
     * sessionIdProvider.
     */
    suspend fun confirmPhone(phoneConfirmSessionToken: String, request: LoginConfirmPhoneRequest) = apiCall {
        loginApi.confirmPhone(
            token = sessionIdProvider(),
            loginProcessId = phoneConfirmSessionToken,
            request = request
        ).toApiResult()
    }

    suspend fun confirmEmail(emailConfirmSessionToken: String, request: LoginConfirmEmailRequest) = apiCall {
        loginApi.confirmEmail(
            token = sessionIdProvider(),
            loginProcessId = emailConfirmSessionToken,
            request = request
        ).toApiResult()
    }
}
