/*
 * Bundles a password with its process type, process id and expiry time as a PasswordEnterAction.
 */
package ru.evtatia.sdk.auth.password.enter

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType

internal data class CheckExpiration(
    val password: String,
    val processType: ProcessType,
    val processId: String,
    val expireAt: OffsetDateTime,
) : PasswordEnterAction()
