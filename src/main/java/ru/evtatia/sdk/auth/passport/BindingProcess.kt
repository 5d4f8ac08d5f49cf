/*
 * A PassportEffect rather than an event, pairing a UserAccount with its
 * ConnectSocialAccountEnterOAuthCode process.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.account.model.ConnectSocialAccountEnterOAuthCode
import ru.evtatia.sdk.auth.api.account.model.UserAccount

data class BindingProcess(
    val account: UserAccount,
    val process: ConnectSocialAccountEnterOAuthCode
) : PassportEffect()
