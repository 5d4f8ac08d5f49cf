/*
 * Result subtype carrying a process's type, id, phone and an expiry time that may be null.
 */
package ru.evtatia.sdk.auth.phone.enter

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType

internal data class CheckExpiration(
    val processType: ProcessType,
    val processId: String,
    val expireAt: OffsetDateTime?,
    val phone: String,
) : PhoneEnterResult()
