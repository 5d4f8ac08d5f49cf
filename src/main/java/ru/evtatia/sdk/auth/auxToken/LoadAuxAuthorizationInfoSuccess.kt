/*
 * A public action carrying the user account and application info from a successful load, compared
 * and hashed by both fields.
 */
package ru.evtatia.sdk.auth.auxToken

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.ApplicationInfo

class LoadAuxAuthorizationInfoSuccess(
    val account: UserAccount,
    val applicationInfo: ApplicationInfo
) : AuxTokenAction() {
    override fun hashCode(): Int {
        var result = account.hashCode()
        // Hash of account times 31 plus hash of application info; for hashes 2 and 5 that gives
        // 67.
        result = 31 * result + applicationInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "LoadAuxAuthorizationInfoSuccess(account=$account, applicationInfo=$applicationInfo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadAuxAuthorizationInfoSuccess) return false

        if (account != other.account) return false
        if (applicationInfo != other.applicationInfo) return false

        return true
    }

}
