/*
 * A PassportEvent that pairs a UserAccount with the OauthServiceProvider held in
 * bindedServiceProvider; both values are required.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider

data class BindSocialAccountSuccess(
    val account: UserAccount,
    val bindedServiceProvider: OauthServiceProvider
) : PassportEvent()
