package ru.evtatia.sdk.auth.api.account

import ru.evtatia.sdk.auth.api.account.model.UserAccount

/**
 * Keeps the account as it was last read or changed, so a screen opened later shows it at once.
 */
class AccountStorage {
    @Volatile
    var account: UserAccount? = null
}
