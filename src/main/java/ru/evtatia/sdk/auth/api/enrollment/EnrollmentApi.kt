package ru.evtatia.sdk.auth.api.enrollment

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueResponse

/**
 * Retrofit endpoints of an enrollment process, one call a step scoped to the process id.
 */
internal interface EnrollmentApi {

    @POST("enrollment/{processId}/accept-terms")
    suspend fun acceptTerms(
        @Header("Authorization") token: String,
        @Path("processId") processId: String
    ): Response<EnrollmentAcceptTermsResponse>

    @POST("enrollment/{processId}/suggest-account/continue")
    suspend fun suggestAccountContinue(
        @Header("Authorization") token: String,
        @Path("processId") processId: String
    ): Response<EnrollmentSuggestAccountContinueResponse>
}
