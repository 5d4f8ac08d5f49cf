/*
 * Contract for loaded account and application info. isIssuingToken tells the view whether issuing
 * is in progress.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.ApplicationInfo

data class ContentState(
    val account: UserAccount,
    val applicationInfo: ApplicationInfo,
    val isIssuingToken: Boolean
) : AuxTokenIssueContract {

    /**
     * The text is prefixed with "Content" instead of the class name.
     */
    override fun toString(): String =
        "Content(account=$account, applicationInfo=$applicationInfo, isIssuingToken=$isIssuingToken)"
}
