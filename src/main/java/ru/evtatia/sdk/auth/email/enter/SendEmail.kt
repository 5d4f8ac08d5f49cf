/*
 * Action asking for an email to be sent for the given process type and id.
 */
package ru.evtatia.sdk.auth.email.enter

import ru.evtatia.sdk.auth.api.ProcessType

internal data class SendEmail(
    val processType: ProcessType,
    val processId: String
) : EnterAction()
