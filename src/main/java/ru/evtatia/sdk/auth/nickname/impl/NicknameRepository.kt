package ru.evtatia.sdk.auth.nickname.impl

import ru.evtatia.sdk.auth.api.account.model.UserAccount

/**
 * Sets the account's nickname under the access token and gives the account as it now stands.
 */
internal fun interface NicknameRepository {
    suspend fun setNickname(accessToken: String, nickname: String): Result<UserAccount>
}
