package ru.evtatia.sdk.auth.api.passwordRecovery.method

import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.passwordRecovery.model.PasswordRecoveryProcess

/** The next step of a recovery process, or the error of the step just sent. */
data class PasswordRecoveryResponse(
    val process: PasswordRecoveryProcess? = null,
    val error: ProcessError? = null,
)
