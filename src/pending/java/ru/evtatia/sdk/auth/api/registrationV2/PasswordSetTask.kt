/*
 * Submits a password for a registration process through one suspending API call and converts the
 * outcome into a Result holding either the updated RegistrationProcessState or a failure.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import okhttp3.Headers
import ru.evtatia.sdk.auth.api.ApiErrorMapper
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessMapper
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessState
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

internal class PasswordSetTask(
    private val dependencies: RegistrationV2Client,
    private val processId: String,
    private val password: String,
) {

    /**
     * The password is wrapped in RegistrationPasswordSetRequest as given. The API call then
     * receives processId, that request, and the client's sessionId as deviceId.
     */
    suspend fun execute(): Result<RegistrationProcessState> {
        val apiRequest = RegistrationPasswordSetRequest(password)
        val passwordSetResponse = dependencies.api.setPassword(
            processId = processId,
            request = apiRequest,
            deviceId = dependencies.sessionId
        )
        // Three outcomes are folded. An error body becomes an ApiErrorMapper failure, a processing
        // body becomes a ProcessingRequestFailure, and a normal response becomes a success.
        return passwordSetResponse.fold(
            onApiErrorResponse = ::mapApiError,
            onProcessBody = ::mapProcessFailure,
            onResponse = ::mapPasswordSetResponse,
        )
    }

    companion object {
        /**
         * Only response.process is mapped, through RegistrationProcessMapper.
         */
        fun mapPasswordSetResponse(
            response: RegistrationPasswordSetResponse,
            headers: Headers
        ): Result<RegistrationProcessState> =
            Result.success(RegistrationProcessMapper.map(response.process))

        /**
         * The body's retryAfter is passed into the failure unchanged.
         */
        fun mapProcessFailure(body: ProcessApiResponseBody): Result<RegistrationProcessState> {
            return Result.failure(ProcessingRequestFailure(body.retryAfter))
        }

        fun mapApiError(response: ApiErrorBodyResponse): Result<RegistrationProcessState> {
            return Result.failure(ApiErrorMapper.map(response))
        }
    }
}
