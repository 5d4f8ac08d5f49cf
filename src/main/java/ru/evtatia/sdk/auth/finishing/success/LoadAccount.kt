package ru.evtatia.sdk.auth.finishing.success

import ru.evtatia.sdk.auth.HashUtils
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult

/**
 * Finishing result asking to load the account for the given token. afterSilentBind may be
 * null.
 */
internal class LoadAccount(
    val processType: ProcessType,
    val initialToken: String,
    val afterSilentBind: BindSocialAccountResult?
) : FinishingSuccessModel() {
    override fun toString(): String {
        return "LoadAccount(processType=$processType, initialToken=$initialToken, afterSilentBind=$afterSilentBind)"
    }

    override fun hashCode(): Int {
        var result = processType.hashCode() * 31
        result = HashUtils.combineHash(initialToken, result, 31)
        // A null afterSilentBind adds 0, so two instances that both lack it still hash
        // equally.
        result = result + (afterSilentBind?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadAccount) return false
        if (processType != other.processType) return false
        if (initialToken != other.initialToken) return false
        if (afterSilentBind != other.afterSilentBind) return false
        return true
    }

}
