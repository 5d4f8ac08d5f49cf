/*
 * PasswordEnterAction that wraps an AuthProcess, so its data-class equality compares only that
 * process.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.AuthProcess

internal data class EnterPasswordSuccess(val process: AuthProcess) : PasswordEnterAction()
