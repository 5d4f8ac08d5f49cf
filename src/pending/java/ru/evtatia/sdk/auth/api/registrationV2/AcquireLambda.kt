/*
 * Runs the registration acquire step for one process id and turns the outcome into a Result. The
 * call sends the repository's client id and current location header, and its response is folded
 * through three mappers: an error body fails with the exception built by toApiException, a retry
 * response fails with ProcessingRequestFailure carrying retryAfter, and a success body yields the
 * process state.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import kotlin.Result
import okhttp3.Headers
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationAuthorizationAcquireResponse
import ru.evtatia.sdk.auth.api.registrationV2.domain.toProcessState
import ru.evtatia.sdk.auth.api.toApiException
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody

internal class AcquireLambda(
    private val repository: RegistrationRepository,
    private val processId: String,
) {

    companion object {

        fun mapApiError(response: ApiErrorBodyResponse): Result<Nothing> =
            Result.failure(response.toApiException())

        fun mapRetryFailure(response: ProcessApiResponseBody): Result<Nothing> =
            Result.failure(ProcessingRequestFailure(response.retryAfter))

        fun mapAcquireResponse(
            response: RegistrationAuthorizationAcquireResponse,
            headers: Headers,
        ): Result<RegistrationProcess> =
            Result.success(response.process.toProcessState())
    }

    suspend fun invoke(): Result<RegistrationProcess> = repository.api.acquire(
        processId,
        repository.clientId,
        repository.locationHeaderManager.getLocationHeader(),
    ).fold(
        mapApiError = ::mapApiError,
        mapRetryFailure = ::mapRetryFailure,
        mapSuccessBody = ::mapAcquireResponse,
    )
}
