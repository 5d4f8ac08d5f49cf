/*
 * Effect asking the screen to present a ProcessError from password setting.
 */
package ru.evtatia.sdk.auth.password.create

import ru.evtatia.sdk.auth.api.model.ProcessError

internal data class ShowError(val error: ProcessError) : PasswordCreateEffect()
