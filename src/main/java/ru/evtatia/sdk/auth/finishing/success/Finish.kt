/*
 * State pairing an access token with a UserAccount. Both fields decide equality, and the hash is
 * the token hash times 31 plus the account hash, which keeps it consistent with equals.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.api.account.model.UserAccount

internal class Finish(val accessToken: String, val userAccount: UserAccount) : FinishingState() {

    override fun toString(): String {
        return "Finish(accessToken=$accessToken, userAccount=$userAccount)"
    }

    override fun hashCode(): Int {
        return accessToken.hashCode() * 31 + userAccount.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Finish) return false
        if (accessToken != other.accessToken) return false
        if (userAccount != other.userAccount) return false
        return true
    }
}
