/*
 * Declares the Retrofit endpoint that posts a client id to create-process with an Authorization
 * header and returns an untyped call.
 */
package ru.evtatia.sdk.auth.api.oauth

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessRequestApi

internal interface OauthApi {

    @POST("create-process")

    fun createProcess(

        @Header("Authorization") token: String,
        @Body body: CreateProcessRequestApi
    ): Call<Any>

}
