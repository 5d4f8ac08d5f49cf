/*
 * A state carrying a user account and application info, compared by value: two instances are equal
 * exactly when both fields are equal, and hashCode agrees with that.
 */
package ru.evtatia.sdk.auth.auxToken

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.ApplicationInfo

class AuxAuthorizationInfo(val account: UserAccount, val applicationInfo: ApplicationInfo) : AuxAuthorizationInfoState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuxAuthorizationInfo) return false

        if (account != other.account) return false
        if (applicationInfo != other.applicationInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = account.hashCode()
        // Folds the two hashes with multiplier 31, so equal pairs always give equal hashes, as
        // HashSet and HashMap need.
        result = 31 * result + applicationInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuxAuthorizationInfo(account=$account, applicationInfo=$applicationInfo)"
    }
}
