/*
 * Submits an email address for a registration process in one suspending API call and converts the
 * outcome into a Result of the updated RegistrationProcessState.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import okhttp3.Headers
import ru.evtatia.sdk.auth.api.ApiErrorMapper
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessMapper
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessState
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

/**
 * email is sent as given, wrapped in RegistrationEmailSetRequest. processId names the registration
 * process it belongs to.
 */
internal class EmailSetTask(
    private val dependencies: RegistrationV2Client,
    private val email: String,
    private val processId: String
) {

    /**
     * The client's sessionId is passed as deviceId, as in the other process-step tasks. fold
     * receives one mapper for an error body, one for a processing body and one for a normal
     * response.
     */
    suspend fun execute(): Result<RegistrationProcessState> {
        val emailSetResponse = dependencies.api.setEmail(
            processId = processId,
            deviceId = dependencies.sessionId,
            request = RegistrationEmailSetRequest(email)
        )

        return emailSetResponse.fold(
            onApiErrorResponse = ::mapApiError,
            onProcessBody = ::mapProcessFailure,
            onResponse = ::mapEmailSetResponse,
        )
    }

    companion object {
        /**
         * Success carries only the mapped response.process. headers is part of the callback shape
         * that fold expects for onResponse.
         */
        fun mapEmailSetResponse(
            response: RegistrationEmailSetResponse,
            headers: Headers
        ): Result<RegistrationProcessState> =
            Result.success(RegistrationProcessMapper.map(response.process))

        fun mapProcessFailure(body: ProcessApiResponseBody): Result<RegistrationProcessState> {
            return Result.failure(ProcessingRequestFailure(body.retryAfter))
        }

        fun mapApiError(response: ApiErrorBodyResponse): Result<RegistrationProcessState> {
            return Result.failure(ApiErrorMapper.map(response))
        }
    }
}
