package ru.evtatia.sdk.two_fa.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ApiResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.method.GetAuthContextApiResponse
import ru.evtatia.sdk.two_fa.api.method.ListAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.ListAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiResponse

/**
 * The two-factor API: start a session of a kind, check its code, read the process's context and
 * list the open sessions.
 */
interface Class2faApi {

    @POST("auth/session/start")
    fun authSessionStartPost(
        @Body request: StartAuthSessionApiRequest
    ): ApiResponse<StartAuthSessionApiResponse, ProcessApiResponseBody, ApiErrorBodyResponse>

    @POST("auth/session/check")
    fun authSessionCheckPost(
        @Body request: CheckAuthSessionApiRequest
    ): ApiResponse<CheckAuthSessionApiResponse, ProcessApiResponseBody, ApiErrorBodyResponse>

    @GET("auth/context/{authProcessId}")
    fun authContextAuthProcessIdGet(
        @Path("authProcessId") authProcessId: String
    ): ApiResponse<GetAuthContextApiResponse, ProcessApiResponseBody, ApiErrorBodyResponse>

    @POST("auth/session/list")
    fun authSessionListPost(
        @Body request: ListAuthSessionApiRequest
    ): ApiResponse<ListAuthSessionApiResponse, ProcessApiResponseBody, ApiErrorBodyResponse>
}
