/*
 * A state holding a loaded user account and application info, with value equality on both fields;
 * it is a distinct type from AuxAuthorizationInfo and never equals it.
 */
package ru.evtatia.sdk.auth.auxToken

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.ApplicationInfo

class AuxAuthorizationInfoLoaded(
    val account: UserAccount,
    val applicationInfo: ApplicationInfo
) : AuxAuthorizationInfoState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The type check also rejects null and AuxAuthorizationInfo instances that carry the same
        // fields.
        if (other !is AuxAuthorizationInfoLoaded) return false

        if (account != other.account) return false
        if (applicationInfo != other.applicationInfo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = account.hashCode()
        result = 31 * result + applicationInfo.hashCode()
        return result
    }

    override fun toString(): String {
        return "AuxAuthorizationInfoLoaded(account=$account, applicationInfo=$applicationInfo)"
    }
}
