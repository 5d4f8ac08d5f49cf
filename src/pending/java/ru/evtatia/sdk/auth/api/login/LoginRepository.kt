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
 * Every call reads the session id from sessionIdProvider when the request is built, not once at
 * construction, so a new id takes effect on the next call without rebuilding this repository.
 */
internal class LoginRepository(
    private val loginApi: LoginApi,
    private val sessionIdProvider: () -> String,
    private val locationHeaderManager: LocationHeaderManager
) {
    /**
     * Each call's body, including the session id lookup, runs inside the apiCall block, and its
     * response is converted by toApiResult.
     */
    suspend fun login(request: LoginRequest) = apiCall {
        loginApi.login(sessionId = sessionIdProvider(), request = request).toApiResult()
    }

    suspend fun loginWithOauthCode(code: String, request: LoginEnterOauthCodeRequest) = apiCall {
        loginApi.enterOauthCode(sessionId = sessionIdProvider(), code = code, request = request).toApiResult()
    }

    suspend fun loginWithIdentifier(identifier: String, request: LoginEnterIdentifierRequest) = apiCall {
        // The identifier is sent as the API's username argument.
        loginApi.enterIdentifier(sessionId = sessionIdProvider(), username = identifier, request = request)
            .toApiResult()
    }

    suspend fun chooseAccount(chooseAccountToken: String, request: LoginChooseAccountRequest) = apiCall {
        loginApi.chooseAccount(
            sessionId = sessionIdProvider(),
            chooseAccountToken = chooseAccountToken,
            request = request
        ).toApiResult()
    }

    suspend fun loginWithPassword(password: String, request: LoginEnterPasswordRequest) = apiCall {
        loginApi.enterPassword(sessionId = sessionIdProvider(), username = password, request = request).toApiResult()
    }

    suspend fun fetchProfile(token: String) = apiCall {
        loginApi.profile(sessionId = sessionIdProvider(), token = token).toApiResult()
    }

    /**
     * This is keyed by a profile token, while fetchProfile takes a plain token.
     */
    suspend fun fetchSessionState(profileToken: String) = apiCall {
        loginApi.sessionState(sessionId = sessionIdProvider(), profileToken = profileToken).toApiResult()
    }

    suspend fun startAuthSession(loginSessionToken: String) = apiCall {
        loginApi.startAuthSession(sessionId = sessionIdProvider(), loginSessionToken = loginSessionToken)
            .toApiResult()
    }

    suspend fun confirmPhone(phoneConfirmSessionToken: String, request: LoginConfirmPhoneRequest) = apiCall {
        loginApi.confirmPhone(
            sessionId = sessionIdProvider(),
            phoneConfirmSessionToken = phoneConfirmSessionToken,
            request = request
        ).toApiResult()
    }

    suspend fun confirmEmail(emailConfirmSessionToken: String, request: LoginConfirmEmailRequest) = apiCall {
        loginApi.confirmEmail(
            sessionId = sessionIdProvider(),
            emailConfirmSessionToken = emailConfirmSessionToken,
            request = request
        ).toApiResult()
    }
}
