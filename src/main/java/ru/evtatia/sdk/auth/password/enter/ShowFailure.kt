/*
 * PasswordEnterProcess subclass that wraps a Failure; ShowNextStep is the variant that carries an
 * AuthProcess.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.model.Failure

internal data class ShowFailure(val failure: Failure) : PasswordEnterProcess()
