/*
 * PasswordEnterAction that wraps a PasswordRecoveryProcess instead of the AuthProcess used by
 * EnterPasswordSuccess.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess

internal data class PasswordRecoverySuccess(val process: PasswordRecoveryProcess) : PasswordEnterAction()
