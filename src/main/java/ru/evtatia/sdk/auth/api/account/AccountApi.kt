package ru.evtatia.sdk.auth.api.account

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import ru.evtatia.sdk.auth.api.account.model.UserAccount

/**
 * Retrofit endpoints of the signed-in user's account. The Authorization value is the user's
 * access token.
 */
interface AccountApi {

    @GET("account")
    suspend fun getAccount(@Header("Authorization") token: String): Response<UserAccount>
}
