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
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.domain.toDomainModel
import ru.evtatia.sdk.two_fa.exception.ApiException
import ru.evtatia.sdk.two_fa.exception.AuthenticationTokenError
import ru.evtatia.sdk.two_fa.exception.CodeExpiredError
import ru.evtatia.sdk.two_fa.exception.InvalidCodeError
import ru.evtatia.sdk.two_fa.exception.NoAttemptsError
import ru.evtatia.sdk.two_fa.exception.RetryAfterException
import ru.evtatia.sdk.two_fa.exception.UnknownError
import ru.evtatia.sdk.two_fa.exception.VelocityCheckError
import ru.evtatia.sdk.two_fa.exception.suspendExceptionBoundary

internal class AuthSessionRepository(
    private val class2faApi: Class2faApi
) : AuthRepository {

    /**
     * Maps the domain SessionType to the API enum by constant name. A domain constant with no
     * same-named API constant makes valueOf throw IllegalArgumentException.
     */
    suspend fun startAuthSession(
        authProcessId: String,
        sessionType: SessionType
    ): Result<ActiveSession> {
        // Every non-success outcome becomes Result.failure: error bodies go through mapError,
        // retry-after bodies become RetryAfterException carrying the server delay.
        return suspendExceptionBoundary {
            class2faApi.authSessionStartPost(
                StartAuthSessionApiRequest(
                    authProcessId,
                    ApiSessionType.valueOf(sessionType.name)
                )
            ).fold(
                { response, _ -> Result.success(response.toDomainModel()) },
                { error -> Result.failure(mapError(error)) },
                { body -> Result.failure(RetryAfterException(retryAfter = body.retryAfter)) }
            )
        }
    }

    /**
     * On success returns the authProcessId from the response, not the one passed in.
     */
    override suspend fun checkAuthSession(
        authProcessId: String,
        confirmCode: String
    ): Result<String> {
        return suspendExceptionBoundary {
            class2faApi.authSessionCheckPost(
                CheckAuthSessionApiRequest(
                    authProcessId,
                    confirmCode
                )
            ).fold(
                { response, _ -> Result.success(response.authProcessId) },
                { error -> Result.failure(mapError(error)) },
                { body -> Result.failure(RetryAfterException(retryAfter = body.retryAfter)) }
            )
        }
    }

    override suspend fun getAuthContext(authProcessId: String): Result<AuthProcess> {
        return suspendExceptionBoundary {
            class2faApi.authContextAuthProcessIdGet(authProcessId).fold(
                { apiResponse, _ -> Result.success(apiResponse.toDomainModel()) },
                { error -> Result.failure(mapError(error)) },
                { body -> Result.failure(RetryAfterException(retryAfter = body.retryAfter)) }
            )
        }
    }

    /**
     * Session types are mapped by name, as in startAuthSession. An empty activeSessions list
     * yields a successful empty list.
     */
    override suspend fun getAuthSessionList(
        sessionTypes: List<ActiveSessionType>
    ): Result<List<ActiveSession>> {
        return suspendExceptionBoundary {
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
                { body -> Result.failure(RetryAfterException(retryAfter = body.retryAfter)) }
            )
        }
    }

    /**
     * rule is untyped, so constants from both check and start violation enums are matched by
     * equality in one when. Any rule or error body not listed here becomes a fresh UnknownError;
     * the listed errors are shared objects.
     */
    private fun mapError(response: ApiErrorBodyResponse<*>): ApiException {
        return when (response) {
            is AuthenticationTokenErrorResponse -> AuthenticationTokenError
            is ArgumentRuleViolationErrorResponse<*> -> when (response.rule) {
                CheckAuthSessionRuleViolationError.ACTIVE_SESSION_IS_EXPIRED -> CodeExpiredError
                CheckAuthSessionRuleViolationError.NO_ATTEMPTS_LEFT -> NoAttemptsError
                CheckAuthSessionRuleViolationError.INVALID_SECRET -> InvalidCodeError
                StartAuthSessionRuleViolationError.VELOCITY_CHECK_ERROR -> VelocityCheckError
                else -> UnknownError()
            }
            else -> UnknownError()
        }
    }
}
