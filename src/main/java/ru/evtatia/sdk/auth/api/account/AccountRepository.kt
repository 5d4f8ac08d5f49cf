package ru.evtatia.sdk.auth.api.account

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.account.model.ConnectSocialAccountEnterOAuthCode
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.apiCall
import ru.evtatia.sdk.auth.api.toApiResult

/**
 * The signed-in user's account under an access token; each account read or changed is kept in
 * [storage].
 */
class AccountRepository(
    private val api: AccountApi,
    private val config: Config,
    private val storage: AccountStorage,
) {

    suspend fun getAccount(accessToken: String): Result<UserAccount> = apiCall {
        api.getAccount(bearer(accessToken)).toApiResult()
    }.onSuccess { storage.account = it }

    suspend fun startSocialAccountBinding(accessToken: String, service: OauthServiceProvider): Result<ConnectSocialAccountEnterOAuthCode> = apiCall {
        api.startSocialAccountBinding(bearer(accessToken), SocialAccountRequest(service)).toApiResult()
    }

    suspend fun bindSocialAccount(accessToken: String, request: BindSocialAccountRequest): Result<UserAccount> = apiCall {
        api.bindSocialAccount(bearer(accessToken), request).toApiResult()
    }.onSuccess { storage.account = it }

    suspend fun unbindSocialAccount(accessToken: String, service: OauthServiceProvider): Result<UserAccount> = apiCall {
        api.unbindSocialAccount(bearer(accessToken), SocialAccountRequest(service)).toApiResult()
    }.onSuccess { storage.account = it }

    suspend fun setDisplayName(accessToken: String, name: String): Result<UserAccount> = apiCall {
        api.setDisplayName(bearer(accessToken), UserAccount.DisplayName(name)).toApiResult()
    }.onSuccess { storage.account = it }

    private fun bearer(accessToken: String) = "Bearer $accessToken"
}
