/*
 * Select event choosing account uid for a process type and id; its expiry time may be null.
 */
package ru.evtatia.sdk.auth.select

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType

internal data class SelectAccount(
    val uid: String,
    val processType: ProcessType,
    val processId: String,
    val expireAt: OffsetDateTime?
): SelectEvent()
