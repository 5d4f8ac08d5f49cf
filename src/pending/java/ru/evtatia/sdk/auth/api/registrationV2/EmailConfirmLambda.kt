/*
 * Confirms the e-mail of one registration process and turns the reply into a Result of the process
 * state. Unlike the acquire step, it sends only the process id and client id, with no location
 * header.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import okhttp3.Headers
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailConfirmResponse
import ru.evtatia.sdk.auth.api.registrationV2.domain.toProcessState
import ru.evtatia.sdk.auth.api.toApiException
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

internal class EmailConfirmLambda(
    private val repository: RegistrationRepository,
    private val processId: String,
) {
    /**
     * Error bodies fail with the toApiException result, and retry replies fail with
     * ProcessingRequestFailure holding retryAfter; the fold in invoke wires each mapper by name.
     */
    companion object {
        fun mapApiError(response: ApiErrorBodyResponse): Result<Nothing> =
            Result.failure(response.toApiException())

        fun mapRetryFailure(response: ProcessApiResponseBody): Result<Nothing> =
            Result.failure(ProcessingRequestFailure(response.retryAfter))

        fun mapEmailConfirmResponse(
            response: RegistrationEmailConfirmResponse,
            @Suppress("UNUSED_PARAMETER") headers: Headers
        ): Result<RegistrationProcess> {
            return Result.success(response.process.toProcessState())
        }
    }

    suspend fun invoke(): Result<RegistrationProcess> = repository.api.confirmEmail(
        process = processId,
        clientId = repository.clientId
    ).fold(
        mapApiError = ::mapApiError,
        mapRetryFailure = ::mapRetryFailure,
        mapSuccessBody = ::mapEmailConfirmResponse
    )
}
