/*
 * Action carrying an AuthProcess; data class equality compares only that process.
 */
package ru.evtatia.sdk.auth.email.confirm

import ru.evtatia.sdk.auth.api.AuthProcess

internal data class ConfirmEmailSuccess(val process: AuthProcess) : EmailConfirmAction()
