package ru.evtatia.sdk.auth.api.registrationV2.api

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationInitResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationProcessResponse
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationBase
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ApiResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

/**
 * The registration endpoints. Each answer is read by the api call adapter: HTTP 202 as a
 * processing body, another success as the result, an error code as the error body.
 */
internal interface RegistrationApi {

    @POST("registration")
    fun init(
        @Header("X-Client-Id") clientId: String,
        @HeaderMap locationHeaders: Map<String, String>,
        @Body registrationBase: RegistrationBase,
    ): ApiResponse<RegistrationInitResponse, ProcessApiResponseBody, ApiErrorBodyResponse>

    @POST("registration/{processId}/acquire")
    fun acquire(
        @Path("processId") processId: String,
        @Header("X-Client-Id") clientId: String,
        @HeaderMap locationHeaders: Map<String, String>,
    ): ApiResponse<RegistrationProcessResponse, ProcessApiResponseBody, ApiErrorBodyResponse>

    @POST("registration/{processId}/set-email")
    fun setEmail(
        @Path("processId") processId: String,
        @Header("X-Client-Id") clientId: String,
        @Body request: RegistrationEmailSetRequest,
    ): ApiResponse<RegistrationProcessResponse, ProcessApiResponseBody, ApiErrorBodyResponse>

    @POST("registration/{processId}/set-phone")
    fun setPhone(
        @Path("processId") processId: String,
        @Header("X-Client-Id") clientId: String,
        @Body request: RegistrationPhoneSetRequest,
    ): ApiResponse<RegistrationProcessResponse, ProcessApiResponseBody, ApiErrorBodyResponse>

    @POST("registration/{processId}/set-password")
    fun setPassword(
        @Path("processId") processId: String,
        @Header("X-Client-Id") clientId: String,
        @Body request: RegistrationPasswordSetRequest,
    ): ApiResponse<RegistrationProcessResponse, ProcessApiResponseBody, ApiErrorBodyResponse>

    @POST("registration/{processId}/email-confirm")
    fun emailConfirm(
        @Path("processId") processId: String,
        @Header("X-Client-Id") clientId: String,
        @HeaderMap locationHeaders: Map<String, String>,
    ): ApiResponse<RegistrationProcessResponse, ProcessApiResponseBody, ApiErrorBodyResponse>

    @POST("registration/{processId}/phone-confirm")
    fun phoneConfirm(
        @Path("processId") processId: String,
        @Header("X-Client-Id") clientId: String,
        @HeaderMap locationHeaders: Map<String, String>,
    ): ApiResponse<RegistrationProcessResponse, ProcessApiResponseBody, ApiErrorBodyResponse>
}
