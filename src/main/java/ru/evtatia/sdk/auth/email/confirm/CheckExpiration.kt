/*
 * Action carrying a process type, process id and expiry moment as an OffsetDateTime.
 */
package ru.evtatia.sdk.auth.email.confirm

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType

internal data class CheckExpiration(
    val processType: ProcessType,
    val processId: String,
    val expireAt: OffsetDateTime
) : EmailConfirmAction()
