/*
 * A PassportEvent that carries a ConnectSocialAccountEnterOAuthCode process, the type also held by
 * OpenSocialAccountService.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.account.model.ConnectSocialAccountEnterOAuthCode

data class StartBindingSocialAccountSuccess(
    val process: ConnectSocialAccountEnterOAuthCode
) : PassportEvent()
