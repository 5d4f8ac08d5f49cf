/*
 * A PassportEvent that carries a UserAccount, with data-class equality over that account.
 */
package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.account.model.UserAccount

data class StartEmailProcess(val account: UserAccount) : PassportEvent()
