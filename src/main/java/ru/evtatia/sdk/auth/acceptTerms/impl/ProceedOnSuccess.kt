/*
 * Returns a suspend action that casts the event to EnrollmentSuccess and emits ShowEnrollment
 * with its process; other events fail the cast.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.AcceptTermsEvent
import ru.evtatia.sdk.auth.acceptTerms.EnrollmentSuccess
import ru.evtatia.sdk.auth.acceptTerms.ShowEnrollment

internal fun AcceptTermsReducer.proceedOnSuccess(
    event: AcceptTermsEvent
): suspend () -> Unit = {
    val process = (event as EnrollmentSuccess).process
    (effectHandler as suspend (Any?) -> Unit)(ShowEnrollment(process))
}
