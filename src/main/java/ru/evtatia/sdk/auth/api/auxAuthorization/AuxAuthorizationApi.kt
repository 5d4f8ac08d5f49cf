package ru.evtatia.sdk.auth.api.auxAuthorization

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxToken
import ru.evtatia.sdk.auth.api.model.ApplicationInfo

/**
 * Retrofit endpoints of the aux authorization: what the asking application is and which scopes it
 * wants, and the token issued for it. The Authorization value is the user's access token.
 */
interface AuxAuthorizationApi {

    @POST("aux-authorization/info")
    suspend fun getInfo(
        @Header("Authorization") token: String,
        @Body request: AuxAuthorizationRequest
    ): Response<ApplicationInfo>

    @POST("aux-authorization/issue")
    suspend fun issue(
        @Header("Authorization") token: String,
        @Body request: AuxAuthorizationRequest
    ): Response<AuxToken>
}

/** The body of both aux authorization calls. */
data class AuxAuthorizationRequest(val scopes: List<String>, val authCenterClientId: String?)
