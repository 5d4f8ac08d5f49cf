/*
 * A PassportEvent that pairs a UserAccount with a successMessage string, which cannot be null.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.account.model.UserAccount

data class AccountWithMessage(val account: UserAccount, val successMessage: String) : PassportEvent()
