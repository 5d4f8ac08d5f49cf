package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ArgumentRuleViolationErrorResponse
import ru.evtatia.sdk.core_api.AuthenticationTokenErrorResponse
import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.GetAuthContextApiRequest
import ru.evtatia.sdk.two_fa.api.method.GetAuthSessionListApiRequest
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType
import ru.evtatia.sdk.two_fa.api.model.CheckAuthSessionRuleViolationError
import ru.evtatia.sdk.two_fa.api.model.StartAuthSessionRuleViolationError
import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.domain.toDomainModel
import ru.evtatia.sdk.two_fa.exception.ActiveSessionIsExpiredFailure
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.exception.InvalidTokenFailure
import ru.evtatia.sdk.two_fa.exception.NoAttemptsLeftFailure
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure
import ru.evtatia.sdk.two_fa.exception.Retry
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.exception.VelocityCheckFailure

/**
 * An implementation of the [AuthRepository] that connects to the related API.
 */
internal class ApiAuthRepository(
    val api: Class2faApi,
) : AuthRepository {

    /**
     * Maps an API error body to a Failure. Rules not listed below, and any other error type,
     * become a new TechnicalFailure.
     */
    fun mapApiError(e: ApiErrorBodyResponse): Failure {
        // The match is on the error's runtime type first, and only argument rule violations look
        // at their rule. The matched failures are used without construction, while each fallback
        // builds a new TechnicalFailure.
        return when (e) {
            is AuthenticationTokenErrorResponse -> InvalidTokenFailure
            is ArgumentRuleViolationErrorResponse -> when (e.rule) {
                // The rule is compared against constants of two different rule types, for
                // check-session and start-session violations. One when therefore serves errors
                // from both endpoints.
                CheckAuthSessionRuleViolationError.ACTIVE_SESSION_IS_EXPIRED -> ActiveSessionIsExpiredFailure
                CheckAuthSessionRuleViolationError.NO_ATTEMPTS_LEFT -> NoAttemptsLeftFailure
                CheckAuthSessionRuleViolationError.INVALID_SECRET -> InvalidSecretFailure
                StartAuthSessionRuleViolationError.VELOCITY_CHECK_ERROR -> VelocityCheckFailure
                else -> TechnicalFailure()
            }
            else -> TechnicalFailure()
        }
    }

    /**
     * This is not an interface member, so callers holding only an AuthRepository must cast
     * to reach it.
     */
    suspend fun startSession(
        processId: String,
        sessionType: SessionType
    ): Result<Session> {
        // Retry.retry receives the request as a callable object built from this repository and the
        // two arguments.
        return Retry.retry(StartAuthSessionLambda(this, processId, sessionType))
    }

    override suspend fun checkAuthSession(authProcessId: String, code: String): Result<String> {
        return Retry.retry {
            // The request is built inside the block, so each time Retry.retry runs the block it
            // sends a new request with the same process id and code.
            val request = CheckAuthSessionApiRequest(authProcessId = authProcessId, code = code)
            // The first branch gets the response and its headers. The second gets an API error
            // body, and the third gets a processing body whose retryAfter becomes the failure's
            // seconds.
            api.authSessionCheckPost(request = request).fold(
                { response, _ -> Result.success(response.toDomainModel()) },
                { error -> Result.failure(mapApiError(error)) },
                { body -> Result.failure(ProcessingRequestFailure(seconds = body.retryAfter)) },
            )
        }
    }

    override suspend fun getAuthContext(authProcessId: String): Result<AuthContext> {
        return Retry.retry {
            // Follows the same three-way fold as checkAuthSession, with the success mapped to an
            // AuthContext.
            val request = GetAuthContextApiRequest(authProcessId = authProcessId)

            api.authContextPost(request = request).fold(
                { response, _ -> Result.success(response.toDomainModel()) },
                { error -> Result.failure(mapApiError(error)) },
                { body -> Result.failure(ProcessingRequestFailure(seconds = body.retryAfter)) },
            )
        }
    }

    override suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>> {
        return Retry.retry {
            val types = sessionTypes.map {
                // Types are converted by enum name, so each ActiveSessionType needs an
                // ApiSessionType of the same name. Otherwise valueOf throws
                // IllegalArgumentException inside the retried block.
                ApiSessionType.valueOf(it.name)
            }
            val request = GetAuthSessionListApiRequest(sessionTypes = types)

            // An empty sessionTypes list is sent as an empty list of types, with no check made
            // here.
            api.authSessionListPost(request = request).fold(
                { response, _ -> Result.success(response.toDomainModel()) },
                { error -> Result.failure(mapApiError(error)) },
                { body -> Result.failure(ProcessingRequestFailure(seconds = body.retryAfter)) },
            )
        }
    }
}
