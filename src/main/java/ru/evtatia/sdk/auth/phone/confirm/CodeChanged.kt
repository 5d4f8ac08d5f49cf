/*
 * Screen action carrying an entered code, its secret length, the process type and id, and an
 * expiry time.
 */
package ru.evtatia.sdk.auth.phone.confirm

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType

data class CodeChanged(
    internal val value: String,
    internal val secretLength: Int,
    internal val processType: ProcessType,
    internal val processId: String,
    internal val expireAt: OffsetDateTime,
) : PhoneConfirmScreenAction()
