/*
 * Email-confirm action whose single value is a ProcessError to pass on.
 */
package ru.evtatia.sdk.auth.email.confirm

import ru.evtatia.sdk.auth.api.model.ProcessError

internal data class ConfirmEmailFail(val error: ProcessError) : EmailConfirmAction()
