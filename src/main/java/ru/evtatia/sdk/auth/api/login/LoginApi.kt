/*
 * Declares the HTTP endpoints of the login flow as a Retrofit interface, which Retrofit turns into
 * a client at run time. Every method is a POST that carries the Authorization header. All methods
 * except login address a single process through the loginProcessId path segment. The step classes
 * in this package call these methods through the repository and pass each Response to
 * getResponseBody. Because each method is a suspend function returning Response, an HTTP error
 * status comes back as a Response rather than as an exception, while network failures are thrown.
 */
package ru.evtatia.sdk.auth.api.login

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.evtatia.sdk.auth.api.login.method.LoginAcquireAuthorizationResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountResponse
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailResendResponse
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmEmailResponse
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneRequest
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneResendResponse
import ru.evtatia.sdk.auth.api.login.method.LoginConfirmPhoneResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterOauthCodeRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterOauthCodeResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterPasswordRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterPasswordResponse
import ru.evtatia.sdk.auth.api.login.method.LoginRequest
import ru.evtatia.sdk.auth.api.login.method.LoginResponse

internal interface LoginApi {

    /**
     * Only this call has no loginProcessId, so it is the one that opens a process; all other paths
     * are relative to the same base URL and need a process id.
     */
    @POST("login")
    suspend fun login(
        @Header("Authorization") token: String,
        @Body request: LoginRequest
    ): Response<LoginResponse>

    /**
     * Retrofit puts the loginProcessId value into the path and URL-encodes it, so an id containing
     * a slash still stays one segment.
     */
    @POST("login/{loginProcessId}/enter-identifier")
    suspend fun enterIdentifier(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body request: LoginEnterIdentifierRequest
    ): Response<LoginEnterIdentifierResponse>

    /**
     * Takes the same header and path as enterIdentifier and differs only in its request and
     * response types.
     */
    @POST("login/{loginProcessId}/enter-password")
    suspend fun enterPassword(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body request: LoginEnterPasswordRequest
    ): Response<LoginEnterPasswordResponse>

    /**
     * Also follows the header, path and body pattern; only its path and its request and response
     * types differ.
     */
    @POST("login/{loginProcessId}/enter-oauth-code")
    suspend fun enterOauthCode(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body request: LoginEnterOauthCodeRequest
    ): Response<LoginEnterOauthCodeResponse>

    @POST("login/{loginProcessId}/choose-account")
    suspend fun chooseAccount(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body request: LoginChooseAccountRequest
    ): Response<LoginChooseAccountResponse>

    @POST("login/{loginProcessId}/confirm-phone")
    suspend fun confirmPhone(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body request: LoginConfirmPhoneRequest
    ): Response<LoginConfirmPhoneResponse>

    @POST("login/{loginProcessId}/confirm-phone/resend")
    suspend fun confirmPhoneResend(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
    ): Response<LoginConfirmPhoneResendResponse>

    @POST("login/{loginProcessId}/confirm-email")
    suspend fun confirmEmail(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String,
        @Body request: LoginConfirmEmailRequest
    ): Response<LoginConfirmEmailResponse>

    @POST("login/{loginProcessId}/confirm-email/resend")
    suspend fun confirmEmailResend(
        @Header("Authorization") token: String,
        @Path("loginProcessId") loginProcessId: String
    ): Response<LoginConfirmEmailResendResponse>

    /**
     * This is the only method with a second header, X-Geolocation, which must be a non-null String
     * because the parameter type does not allow null. It has no body.
     */
    @POST("login/{loginProcessId}/acquire-authorization")
    suspend fun acquireAuthorization(
        @Header("Authorization") token: String,
        @Header("X-Geolocation") geolocationHeader: String,
        @Path("loginProcessId") loginProcessId: String
    ): Response<LoginAcquireAuthorizationResponse>
}
