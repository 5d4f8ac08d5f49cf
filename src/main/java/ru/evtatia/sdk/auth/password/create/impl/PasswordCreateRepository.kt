package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.registrationV2.RegistrationRepository
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue

/**
 * Sets the new password of a process: registration through its own api, the other processes
 * (recovery, enrollment, change) through [setPassword], which gives the next step or the process
 * error.
 */
internal class PasswordCreateRepository(
    private val registration: RegistrationRepository?,
    private val setPassword: suspend (ProcessType, String, String) -> Result<Pair<AuthProcess?, ProcessError?>>,
) {
    suspend fun setRegistrationPassword(processId: String, password: String): Result<RegistrationValue> =
        requireNotNull(registration).setPassword(processId, password)

    suspend fun setPassword(processType: ProcessType, processId: String, password: String): Result<Pair<AuthProcess?, ProcessError?>> =
        setPassword.invoke(processType, processId, password)
}
