package ru.evtatia.sdk.auth.auxToken.impl

import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.auxAuthorization.AuxAuthorizationApiImpl
import ru.evtatia.sdk.auth.api.auxAuthorization.model.AuxToken
import ru.evtatia.sdk.auth.api.model.ApplicationInfo

/**
 * Reads what the aux token screen shows (the user's account and the asking application) and
 * issues the token.
 */
class AuxTokenRepository(
    private val authorizationApi: AuxAuthorizationApiImpl,
    private val accountRepository: AccountRepository,
) {

    suspend fun loadInfo(token: String, scopes: List<String>, authCenterClientId: String): Result<Pair<UserAccount, ApplicationInfo>> =
        accountRepository.getAccount(token).mapCatching { account ->
            account to authorizationApi.getApplicationInfo(token, scopes, authCenterClientId).getOrThrow()
        }

    suspend fun issue(token: String, scopes: List<String>, authCenterClientId: String?): Result<AuxToken> =
        authorizationApi.issueAuxToken(token, scopes, authCenterClientId)
}
