package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.AuthProcess

/**
 * Successful result of setting a password.
 */
internal data class SetPasswordSuccess(val process: AuthProcess) : PasswordCreateEvent()
