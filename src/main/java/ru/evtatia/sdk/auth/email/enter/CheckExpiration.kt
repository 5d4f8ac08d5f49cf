/*
 * Action asking for a check on a process's expiry time; expireAt may be null.
 */
package ru.evtatia.sdk.auth.email.enter

import org.threeten.bp.OffsetDateTime

import ru.evtatia.sdk.auth.api.ProcessType

internal data class CheckExpiration(
    val processType: ProcessType,
    val processId: String,
    val expireAt: OffsetDateTime?
) : EnterAction()
