/*
 * Process event that moves on to the next authentication step, carrying the process and email.
 */
package ru.evtatia.sdk.auth.email.enter

import ru.evtatia.sdk.auth.api.AuthProcess

internal data class ShowNextStep(
    val process: AuthProcess,
    val email: String,
) : EnterProcess()
