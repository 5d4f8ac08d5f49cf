package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.model.UserAccount

/**
 * Passport event carrying a loaded user account and an optional process type.
 */
internal data class HandleAccountSuccess(
    val account: UserAccount,
    val processType: ProcessType?,
) : PassportEvent()
