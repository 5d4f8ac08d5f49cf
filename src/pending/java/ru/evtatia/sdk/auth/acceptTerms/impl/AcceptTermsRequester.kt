/*
 * Calls the enrollment API to accept terms for a process and turns the outcome into a Wish. A
 * response whose error is ErrorProcessingRequest is retried after its retryAfter delay. Any other
 * outcome, or the fifth attempt, ends the loop with EnrollmentSuccess or Fail.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.acceptTerms.EnrollmentSuccess
import ru.evtatia.sdk.auth.acceptTerms.Fail
import ru.evtatia.sdk.auth.acceptTerms.Wish
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentApi
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure

class AcceptTermsRequester(private val api: EnrollmentApi) {

    /**
     * Accept terms of enrollment, waiting and repeating the request while the server
     * answers that it is still processing it
     *
     * @param processId process id
     * @return resulting action
     */
    suspend fun acceptTerms(processId: String): Wish {
        // Attempts are counted from 1, and with the retry limit below at most five calls are made.
        var networkCallIterations = 1
        while (networkCallIterations < 6) {
            val requestResult = api.acceptTerms(processId = processId)

            val error = (requestResult.getOrNull() as? EnrollmentAcceptTermsErrorResponse)?.error

            // Retries happen only while the server is still processing and fewer than five calls
            // have been made. On call 5, even ErrorProcessingRequest falls through to Fail via
            // toFailure.
            val doRetry = error is ErrorProcessingRequest &&
                networkCallIterations < 5

            if (!doRetry) {
                val failure = requestResult.exceptionOrNull()
                if (failure != null) {
                    // A failed Result must hold a Failure, and any other exception type makes this
                    // cast throw.
                    return Fail(failure = failure as Failure)
                } else {
                    val response = requestResult.getOrNull() as EnrollmentAcceptTermsResponse

                    return when (response) {
                        is EnrollmentAcceptTermsSuccessResponse -> {
                            EnrollmentSuccess(process = response.process)
                        }
                        is EnrollmentAcceptTermsErrorResponse -> {
                            Fail(failure = response.error.toFailure())
                        }
                    }
                }
            } else {
                // A null retryAfter retries at once, and delay waits the value in milliseconds.
                delay((error as ErrorProcessingRequest).retryAfter?.toLong() ?: 0L)
            }
            networkCallIterations++
        }
        return Fail(failure = TechnicalFailure())
    }
}
