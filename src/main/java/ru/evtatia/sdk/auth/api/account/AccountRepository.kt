package ru.evtatia.sdk.auth.api.account

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.account.model.UserAccount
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

    private fun bearer(accessToken: String) = "Bearer $accessToken"
}
