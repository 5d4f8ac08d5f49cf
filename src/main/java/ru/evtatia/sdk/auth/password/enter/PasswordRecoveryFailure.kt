/*
 * PasswordEnterAction wrapping a Failure, told apart from PasswordEnterFailure only by its type.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.model.Failure

internal data class PasswordRecoveryFailure(val failure: Failure) : PasswordEnterAction()
