package ru.evtatia.sdk.auth.api.enrollment

import ru.evtatia.sdk.auth.api.apiCall
import ru.evtatia.sdk.auth.api.toApiResult

/**
 * Enrollment as the accept-terms and account screens call it; each answer is a Result whose
 * failure is a Failure, like the login repository's.
 */
internal class EnrollmentRepository(
    val enrollmentApi: EnrollmentApi,
    val sessionIdProvider: () -> String,
) {
    suspend fun acceptTerms(processId: String) = apiCall {
        enrollmentApi.acceptTerms(sessionIdProvider(), processId).toApiResult()
    }

    suspend fun suggestAccount(processId: String) = apiCall {
        enrollmentApi.suggestAccountContinue(sessionIdProvider(), processId).toApiResult()
    }
}
