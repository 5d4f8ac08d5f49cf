/*
 * Requests the active auth sessions of the given types and returns them as domain ActiveSession
 * values inside a Result.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.api.method.ListAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApiType
import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.toDomainModel
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure

internal class AuthSessionListCall(
    private val repository: ApiAuthRepository,
    private val sessionTypes: List<ActiveSessionType>
) {
    @Suppress("MagicNumber")
    suspend operator fun invoke(): Result<List<ActiveSession>> {
        // ActiveSessionApiType.valueOf matches each type by name, so a domain type with no
        // same-named API constant throws before the request is sent. A retry response becomes
        // ProcessingRequestFailure carrying retryAfter. Other errors pass through
        // repository.mapApiError.
        return repository.api.authSessionListPost(
            ListAuthSessionApiRequest(sessionTypes.map { ActiveSessionApiType.valueOf(it.name) })
        )
            .fold(
                successBlock = { result, _ ->  Result.success(result.activeSessions.map {
                    it.toDomainModel()
                }) },
                retryBlock = { repeatError -> Result.failure(ProcessingRequestFailure(repeatAfter =
                repeatError.retryAfter)) },
                failureBlock = { Result.failure(repository.mapApiError(it)) }
            )
    }
}
