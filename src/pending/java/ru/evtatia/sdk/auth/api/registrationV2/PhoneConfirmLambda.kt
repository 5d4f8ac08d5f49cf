/*
 * Confirms the phone of one registration process by sending the process id and client id, then
 * turns the reply into a Result of the process state. Error bodies fail with the exception from
 * toApiException, and retry replies fail with ProcessingRequestFailure carrying retryAfter.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import okhttp3.Headers
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneConfirmResponse
import ru.evtatia.sdk.auth.api.registrationV2.domain.toProcessState
import ru.evtatia.sdk.auth.api.toApiException
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

internal class PhoneConfirmLambda(
    private val repository: RegistrationRepository,
    private val processId: String,
) {
    companion object {
        internal fun mapApiError(response: ApiErrorBodyResponse): Result<Nothing> {
            return Result.failure(response.toApiException())
        }
        internal fun mapRetryFailure(response: ProcessApiResponseBody): Result<Nothing> {
            return Result.failure(ProcessingRequestFailure(response.retryAfter))
        }
        internal fun mapPhoneConfirmResponse(
            response: RegistrationPhoneConfirmResponse,
            headers: Headers
        ): Result<RegistrationProcess> = Result.success(response.process.toProcessState())
    }

    suspend fun invoke(): Result<RegistrationProcess> {
        // The three mappers are passed by position in the same order as in the init step, so that
        // order must match the parameters of fold.
        return repository.api.confirmPhone(
            process = processId,
            clientId = repository.clientId
        ).fold(
            ::mapPhoneConfirmResponse,
            ::mapApiError,
            ::mapRetryFailure
        )
    }
}
