/*
 * Event carrying the ProcessError returned when setting the password failed.
 */
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.model.ProcessError

internal data class SetPasswordFail(val error: ProcessError) : PasswordCreateEvent()
