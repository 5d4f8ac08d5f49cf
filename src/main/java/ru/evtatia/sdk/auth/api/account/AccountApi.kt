package ru.evtatia.sdk.auth.api.account

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import retrofit2.http.Header
import ru.evtatia.sdk.auth.api.account.model.ConnectSocialAccountEnterOAuthCode
import ru.evtatia.sdk.auth.api.account.model.UserAccount

/**
 * Retrofit endpoints of the signed-in user's account. The Authorization value is the user's
 * access token.
 */
interface AccountApi {

    @GET("account")
    suspend fun getAccount(@Header("Authorization") token: String): Response<UserAccount>

    /** What the provider's authorization request needs to bind a social account (Sber ID, ESIA). */
    @POST("account/social-accounts/start")
    suspend fun startSocialAccountBinding(
        @Header("Authorization") token: String,
        @Body request: SocialAccountRequest
    ): Response<ConnectSocialAccountEnterOAuthCode>

    /** Binds the social account the provider answered for; gives the account with it. */
    @POST("account/social-accounts/bind")
    suspend fun bindSocialAccount(
        @Header("Authorization") token: String,
        @Body request: BindSocialAccountRequest
    ): Response<UserAccount>

    /** Unbinds a social account; gives the account without it. */
    @POST("account/social-accounts/unbind")
    suspend fun unbindSocialAccount(
        @Header("Authorization") token: String,
        @Body request: SocialAccountRequest
    ): Response<UserAccount>

    /** Sets the account's name (the nickname); gives the account with it. */
    @POST("account/display-name")
    suspend fun setDisplayName(
        @Header("Authorization") token: String,
        @Body request: UserAccount.DisplayName
    ): Response<UserAccount>
}

/** The body naming a social account's provider. */
data class SocialAccountRequest(val service: OauthServiceProvider)

/**
 * What the provider handed back after the user agreed: Sber ID and ESIA a code (and the state);
 * VK ID a silent token and uuid, with the redirect address they were issued for.
 */
data class BindSocialAccountRequest(
    val service: OauthServiceProvider,
    val code: String? = null,
    val state: String? = null,
    val silentToken: String? = null,
    val uuid: String? = null,
    val redirectUri: String? = null,
)
