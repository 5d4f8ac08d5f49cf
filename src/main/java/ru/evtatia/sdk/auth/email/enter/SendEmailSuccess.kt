/*
 * Action reporting a successful send that returned an authentication process.
 */
package ru.evtatia.sdk.auth.email.enter

import ru.evtatia.sdk.auth.api.AuthProcess

internal data class SendEmailSuccess(val process: AuthProcess) : EnterAction()
