/*
 * Passport effect, not an event, carrying a non-null user account.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.account.model.UserAccount

internal data class Loading(
    val account: UserAccount
) : PassportEffect()
