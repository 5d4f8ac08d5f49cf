/*
 * Success model carrying the process type, access token, loaded UserAccount and an optional
 * BindSocialAccountResult. All four fields decide equals, and hashCode mixes the same four, so
 * equal instances hash alike.
 */
package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.HashUtils
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult

internal class SuccessAccount(
    val processType: ProcessType,
    val accessToken: String,
    val userAccount: UserAccount,
    val bindSocialAccountResult: BindSocialAccountResult?
) : FinishingSuccessModel() {
    override fun toString(): String {
        return "SuccessAccount(processType=$processType, accessToken=$accessToken, userAccount=$userAccount, bindSocialAccountResult=$bindSocialAccountResult)"
    }

    override fun hashCode(): Int {
        var result = processType.hashCode() * 31
        result = HashUtils.combineHash(accessToken, result, 31)
        // The sum with the account hash is multiplied by 31 before the bind result is added. A
        // null bindSocialAccountResult adds 0, so two instances that both lack it still hash
        // equally when their other fields match.
        result = (userAccount.hashCode() + result) * 31
        result = result + (bindSocialAccountResult?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SuccessAccount) return false
        if (processType != other.processType) return false
        if (accessToken != other.accessToken) return false
        if (userAccount != other.userAccount) return false
        if (bindSocialAccountResult != other.bindSocialAccountResult) return false
        return true
    }

}
