/*
 * A PassportEvent that pairs a UserAccount with the OauthServiceProvider held in
 * unbindedServiceProvider; both values are required.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

data class UnbindSocialAccountSuccess(
    val account: UserAccount,
    val unbindedServiceProvider: OauthServiceProvider
) : PassportEvent()
