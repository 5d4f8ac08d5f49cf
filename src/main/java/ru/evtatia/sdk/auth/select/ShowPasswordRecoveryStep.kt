/*
 * Select effect asking to show the password recovery step for the given process.
 */
package ru.evtatia.sdk.auth.select

import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess

internal data class ShowPasswordRecoveryStep(
    val passwordRecoveryProcess: PasswordRecoveryProcess
): SelectEffect()
