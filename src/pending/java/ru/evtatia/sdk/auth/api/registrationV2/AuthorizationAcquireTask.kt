/*
 * Acquires authorization for an existing registration process with one suspending API call. It
 * turns whatever outcome the API client reports into a Result that holds either the new
 * RegistrationProcessState or a failure.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import okhttp3.Headers
import ru.evtatia.sdk.auth.api.ApiErrorMapper
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationAuthorizationAcquireResponse
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessMapper
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcessState
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

internal class AuthorizationAcquireTask(
    private val dependencies: RegistrationV2Client,
    private val processId: String
) {

    /**
     * Sends processId, the client's sessionId as deviceId, and a location header read from
     * locationHeaderManager on each call. Of the tasks shown, this is the only one that sends that
     * header. fold is given one mapper for each kind of outcome.
     */
    suspend fun execute(): Result<RegistrationProcessState> {
        val response = dependencies.api.acquireAuthorization(
            processId = processId,
            deviceId = dependencies.sessionId,
            dependencies.locationHeaderManager.getLocationHeader()
        )

        return response.fold(
            onApiErrorResponse = ::mapApiError,
            onProcessBody = ::mapProcessFailure,
            onResponse = ::mapAcquireResponse,
        )
    }

    companion object {
        /**
         * Only response.process is read and mapped. The headers parameter is there so the function
         * reference fits fold's onResponse parameter.
         */
        fun mapAcquireResponse(
            response: RegistrationAuthorizationAcquireResponse,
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
