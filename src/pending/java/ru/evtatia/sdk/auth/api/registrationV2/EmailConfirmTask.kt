/*
 * Confirms the email step of a registration process with one suspending API call and converts the
 * reported outcome into a Result of the updated RegistrationProcessState.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import okhttp3.Headers
import ru.evtatia.sdk.auth.api.ApiErrorMapper
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailConfirmResponse
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessMapper
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessState
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

internal class EmailConfirmTask(
    private val dependencies: RegistrationV2Client,
    private val processId: String
) {

    /**
     * No request body is built. The call carries only processId and the client's sessionId, which
     * is sent as deviceId.
     */
    suspend fun execute(): Result<RegistrationProcessState> {
        val response = dependencies.api.confirmEmail(
            processId = processId,
            deviceId = dependencies.sessionId
        )

        return response.fold(
            onApiErrorResponse = ::mapApiError,
            onProcessBody = ::mapProcessFailure,
            onResponse = ::mapEmailConfirmResponse,
        )
    }

    companion object {
        fun mapEmailConfirmResponse(
            response: RegistrationEmailConfirmResponse,
            headers: Headers
        ): Result<RegistrationProcessState> =
            Result.success(RegistrationProcessMapper.map(response.process))

        /**
         * A processing-state body counts as a failure, not a success. It becomes
         * ProcessingRequestFailure, which carries the body's retryAfter value to whoever handles
         * the failure.
         */
        fun mapProcessFailure(body: ProcessApiResponseBody): Result<RegistrationProcessState> {
            return Result.failure(ProcessingRequestFailure(body.retryAfter))
        }

        /**
         * Error bodies go through the shared ApiErrorMapper, so this task reports the same failure
         * types as the other registration tasks here.
         */
        fun mapApiError(response: ApiErrorBodyResponse): Result<RegistrationProcessState> {
            return Result.failure(ApiErrorMapper.map(response))
        }
    }
}
