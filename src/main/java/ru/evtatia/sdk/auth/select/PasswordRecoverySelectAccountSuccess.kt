/*
 * Select event carrying the password recovery process after an account is successfully selected.
 */
package ru.evtatia.sdk.auth.select

import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess

internal data class PasswordRecoverySelectAccountSuccess(
    val passwordRecoveryProcess: PasswordRecoveryProcess
): SelectEvent()
