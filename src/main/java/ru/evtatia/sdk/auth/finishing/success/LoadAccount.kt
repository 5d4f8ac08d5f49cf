package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.HashUtils
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult

/**
 * Finishing result asking to load the account for the given token. bindSocialAccountResult may be
 * null.
 */
internal class LoadAccount(
    val processType: ProcessType,
    val accessToken: String,
    val bindSocialAccountResult: BindSocialAccountResult?
) : FinishingSuccessModel() {
    override fun toString(): String {
        return "LoadAccount(processType=$processType, accessToken=$accessToken, bindSocialAccountResult=$bindSocialAccountResult)"
    }

    override fun hashCode(): Int {
        var result = processType.hashCode() * 31
        result = HashUtils.combineHash(accessToken, result, 31)
        // A null bindSocialAccountResult adds 0, so two instances that both lack it still hash
        // equally.
        result = result + (bindSocialAccountResult?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadAccount) return false
        if (processType != other.processType) return false
        if (accessToken != other.accessToken) return false
        if (bindSocialAccountResult != other.bindSocialAccountResult) return false
        return true
    }

}
