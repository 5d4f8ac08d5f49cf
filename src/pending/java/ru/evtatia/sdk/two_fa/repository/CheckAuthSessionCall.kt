package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure

internal class CheckAuthSessionCall(
    private val repository: ApiAuthRepository,
    private val authProcessId: String,
    private val code: String
) {
    @Suppress("MagicNumber")
    suspend operator fun invoke(): Result<String> {
        // The success value is the authProcessId from the response, not the one passed in. A retry
        // response becomes ProcessingRequestFailure carrying retryAfter.
        return repository.api.authSessionCheckPost(
            CheckAuthSessionApiRequest(authProcessId, code)
        ).fold(
            successBlock = { result, _ -> Result.success(result.authProcessId) },
            retryBlock = { repeatError -> Result.failure(ProcessingRequestFailure(repeatAfter = repeatError.retryAfter)) },
            failureBlock = { Result.failure(repository.mapApiError(it)) }
        )
    }
}
