/*
 * PasswordEnterProcess subclass wrapping an AuthProcess; ShowFailure is the variant that carries a
 * Failure.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.AuthProcess

internal data class ShowNextStep(val process: AuthProcess) : PasswordEnterProcess()
