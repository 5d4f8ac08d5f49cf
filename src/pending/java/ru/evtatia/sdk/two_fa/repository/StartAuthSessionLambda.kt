/*
 * Performs one start-session API call for a fixed process id and session type, as a block that
 * ApiAuthRepository passes to Retry.retry. The fold sends each of its three outcomes to a helper.
 * A success becomes a domain Session, an error body is mapped by the repository's mapApiError, and
 * a processing body becomes ProcessingRequestFailure with the retryAfter seconds.
 */
package ru.evtatia.sdk.two_fa.repository

import okhttp3.Headers
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.domain.toDomainModel
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure

internal class StartAuthSessionLambda(
    private val repository: ApiAuthRepository,
    private val processId: String,
    private val sessionType: SessionType,
) : suspend () -> Result<Session> {

    override suspend fun invoke(): Result<Session> {
        // The SessionType is mapped to ApiSessionType by name. A name with no matching constant
        // makes valueOf throw IllegalArgumentException before any request is sent.
        val request = StartAuthSessionApiRequest(
            processId = processId,
            sessionType = ApiSessionType.valueOf(sessionType.name),
        )

        return repository.api.authSessionStartPost(request = request).fold(
            { response, headers -> toDomainResult(response, headers) },
            { error -> toErrorResult(repository, error) },
            { body -> mapRetryAfterError(body) },
        )
    }

    fun mapRetryAfterError(e: ProcessApiResponseBody): Result<Session> {
        return Result.failure(ProcessingRequestFailure(seconds = e.retryAfter))
    }

    fun toDomainResult(it: StartAuthSessionApiResponse, headers: Headers): Result<Session> {
        return Result.success(it.toDomainModel())
    }

    /**
     * The failure comes from the repository passed in as e, so start-session errors map exactly as
     * in the other repository calls.
     */
    fun toErrorResult(e: ApiAuthRepository, it: ApiErrorBodyResponse): Result<Session> {
        return Result.failure(e.mapApiError(it))
    }
}
