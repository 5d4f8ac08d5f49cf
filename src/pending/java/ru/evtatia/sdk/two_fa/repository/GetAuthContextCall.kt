/*
 * Loads the auth context for one authProcessId and converts it to a GetAuthContextResult. A retry
 * response becomes ProcessingRequestFailure carrying retryAfter. Other errors pass through
 * repository.mapApiError.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.domain.GetAuthContextResult
import ru.evtatia.sdk.two_fa.domain.toDomainModel
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure

internal class GetAuthContextCall(
    private val repository: ApiAuthRepository,
    private val authProcessId: String,
) {
    @Suppress("MagicNumber")
    suspend operator fun invoke(): Result<GetAuthContextResult?> {
        // The success value is declared nullable, so callers must handle null even when the
        // request succeeds.
        return repository.api.authContextAuthProcessIdGet(authProcessId)
            .fold(
                successBlock = { result, _ -> Result.success(result.toDomainModel()) },
                retryBlock = { repeatError -> Result.failure(ProcessingRequestFailure(repeatAfter = repeatError.retryAfter)) },
                failureBlock = { Result.failure(repository.mapApiError(it)) }
            )
    }
}
