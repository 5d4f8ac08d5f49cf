/*
 * PasswordEnterAction with the password, process type and id, the same fields as CheckExpiration
 * without expireAt.
 */
package ru.evtatia.sdk.auth.password.enter

import ru.evtatia.sdk.auth.api.ProcessType

internal data class Submit(
    val password: String,
    val processType: ProcessType,
    val processId: String,
) : PasswordEnterAction()
