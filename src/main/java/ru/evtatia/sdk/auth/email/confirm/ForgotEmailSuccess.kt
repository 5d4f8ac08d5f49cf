/*
 * Action carrying an AuthProcess; equality and copy cover only that field.
 */
package ru.evtatia.sdk.auth.email.confirm

import ru.evtatia.sdk.auth.api.AuthProcess

internal data class ForgotEmailSuccess(val process: AuthProcess) : EmailConfirmAction()
