/*
 * Wraps the two-factor HTTP client in suspend calls that each return a Result. Each method
 * converts its domain arguments into an API request, calls one Class2faApi endpoint inside retry,
 * and folds the reply three ways. A success reply is mapped to a domain value, an error body is
 * classified by mapError, and a retry-after body carries its delay in a ProcessingRequestFailure.
 * The only state is the injected client.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ArgumentRuleViolationErrorResponse
import ru.evtatia.sdk.core_api.AuthenticationTokenErrorResponse
import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.ListAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApiType
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType
import ru.evtatia.sdk.two_fa.api.model.CheckAuthSessionRuleViolationError
import ru.evtatia.sdk.two_fa.api.model.StartAuthSessionRuleViolationError
import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.domain.toDomainModel
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.exception.ActiveSessionIsExpiredFailure
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.exception.InvalidTokenFailure
import ru.evtatia.sdk.two_fa.exception.NoAttemptsLeftFailure
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.exception.VelocityCheckFailure
import ru.evtatia.sdk.two_fa.exception.retry

/**
 * Plain mapper with no cache or mutable fields, so concurrent calls do not interfere.
 */
internal class AuthSessionRepository(
    private val class2faApi: Class2faApi
) : AuthRepository {

    /**
     * Not an override, so callers reach it only through the concrete repository, not through
     * AuthRepository.
     */
    suspend fun startAuthSession(
        authProcessId: String,
        sessionType: SessionType
    ): Result<Session> {
        // Every non-success outcome becomes Result.failure: error bodies go through mapError,
        // retry-after bodies become ProcessingRequestFailure carrying the server delay.
        return retry {
            // valueOf matches by constant name and throws IllegalArgumentException if SessionType
            // has a name ApiSessionType lacks. The two enums must keep identical names.
            class2faApi.authSessionStartPost(
                StartAuthSessionApiRequest(
                    authProcessId,
                    ApiSessionType.valueOf(sessionType.name)
                )
            ).fold(
                { response, _ -> Result.success(response.toDomainModel()) },
                { error -> Result.failure(mapError(error)) },
                { body -> Result.failure(ProcessingRequestFailure(retryAfter = body.retryAfter)) }
            )
        }
    }

    /**
     * On success only the authProcessId from the reply is returned. The confirm code is sent but
     * not echoed back.
     */
    override suspend fun checkAuthSession(
        authProcessId: String,
        confirmCode: String
    ): Result<String> {
        return retry {
            class2faApi.authSessionCheckPost(
                CheckAuthSessionApiRequest(
                    authProcessId,
                    confirmCode
                )
            ).fold(
                { response, _ -> Result.success(response.authProcessId) },
                { error -> Result.failure(mapError(error)) },
                { body -> Result.failure(ProcessingRequestFailure(retryAfter = body.retryAfter)) }
            )
        }
    }

    override suspend fun getAuthContext(authProcessId: String): Result<AuthContext> {
        return retry {
            // The process id goes into the path of a GET, so an empty id changes the request URL.
            class2faApi.authContextAuthProcessIdGet(authProcessId).fold(
                { apiResponse, _ -> Result.success(apiResponse.toDomainModel()) },
                { error -> Result.failure(mapError(error)) },
                { body -> Result.failure(ProcessingRequestFailure(retryAfter = body.retryAfter)) }
            )
        }
    }

    override suspend fun getAuthSessionList(
        sessionTypes: List<ActiveSessionType>
    ): Result<List<ActiveSession>> {
        return retry {
            // Each ActiveSessionType is converted by name, with the same throwing rule as in
            // startAuthSession. An empty input list sends an empty filter.
            class2faApi.authSessionListPost(
                ListAuthSessionApiRequest(
                    sessionTypes.map { ActiveSessionApiType.valueOf(it.name) }
                )
            ).fold(
                { listAuthSessionApiResponse, _ ->
                    Result.success(
                        listAuthSessionApiResponse.activeSessions.map { activeSessionApi ->
                            activeSessionApi.toDomainModel()
                        }
                    )
                },
                { error -> Result.failure(mapError(error)) },
                { body -> Result.failure(ProcessingRequestFailure(retryAfter = body.retryAfter)) }
            )
        }
    }

    /**
     * rule is raw JSON, so its text is matched against the names of constants from both check and
     * start violation enums in one when. Any rule or error body not listed here becomes a fresh TechnicalFailure;
     * the listed errors are shared objects.
     */
    private fun mapError(response: ApiErrorBodyResponse): Failure {
        // The token error is tested before the rule-violation type, and any other body subtype
        // falls to the final else.
        return when (response) {
            is AuthenticationTokenErrorResponse -> InvalidTokenFailure.INSTANCE
            is ArgumentRuleViolationErrorResponse -> when (response.rule.asText()) {
                // Matching is by string, so a rule text equal to both a check and a start constant
                // name resolves to the first branch listed.
                CheckAuthSessionRuleViolationError.ACTIVE_SESSION_IS_EXPIRED.name -> ActiveSessionIsExpiredFailure.INSTANCE
                CheckAuthSessionRuleViolationError.NO_ATTEMPTS_LEFT.name -> NoAttemptsLeftFailure.INSTANCE
                CheckAuthSessionRuleViolationError.INVALID_SECRET.name -> InvalidSecretFailure.INSTANCE
                // Only one start-session violation is recognised. Any other start rule text
                // reaches else and becomes a TechnicalFailure.
                StartAuthSessionRuleViolationError.VELOCITY_CHECK_ERROR.name -> VelocityCheckFailure.INSTANCE
                else -> TechnicalFailure()
            }
            else -> TechnicalFailure()
        }
    }
}
