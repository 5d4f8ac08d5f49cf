/*
 * Calls the enrollment API to accept terms for a process and turns the outcome into an
 * AcceptTermsEvent, either EnrollmentSuccess or Fail. A response whose error is
 * ErrorProcessingRequest is retried up to a fixed attempt limit, waiting between tries for the
 * time the server gives.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsEvent
import ru.evtatia.sdk.auth.acceptTerms.EnrollmentSuccess
import ru.evtatia.sdk.auth.acceptTerms.Fail
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure

internal class AcceptTermsRepository(private val api: EnrollmentRepository) {


    suspend fun acceptTerms(processId: String): AcceptTermsEvent {
        // Total attempts, not extra retries: with 5, the API is called at most five times.
        val repeatCount = 5

        // Retries while the server reports that the request is still being processed.
        repeat(repeatCount) {
            val result = api.acceptTerms(processId)

            // Only an error response carrying ErrorProcessingRequest is retryable; a thrown
            // exception or any other error leaves error null and ends the loop on this attempt.
            val error = (result.getOrNull() as? EnrollmentAcceptTermsErrorResponse)
                ?.let { it.error }
                .let { it as? ErrorProcessingRequest }

            // On the last attempt (it == 4) there is never a delay, so even an
            // ErrorProcessingRequest falls through and becomes Fail through toFailure.
            if (error != null && it < repeatCount - 1) {
                // delay takes retryAfter as milliseconds; a null value retries at once.
                delay(error.retryAfter?.toLong() ?: 0)
            } else {
                // A failed result becomes Fail after its exception is cast to Failure; otherwise
                // the response type picks success or Fail.
                return result.exceptionOrNull()
                    ?.let { Fail(it as Failure) }
                    ?: when (val resp = result.getOrThrow()) {
                        is EnrollmentAcceptTermsSuccessResponse ->
                            EnrollmentSuccess(resp.process)

                        is EnrollmentAcceptTermsErrorResponse ->
                            Fail(resp.error.toFailure())
                    }
            }
        }

        return Fail(TechnicalFailure())
    }

}
