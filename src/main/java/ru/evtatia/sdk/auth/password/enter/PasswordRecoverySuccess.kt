package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess

/**
 * Holds a PasswordRecoveryProcess, not an AuthProcess, so ShowNextStep cannot take it.
 */
internal data class PasswordRecoverySuccess(val process: PasswordRecoveryProcess) : PasswordEnterAction()
