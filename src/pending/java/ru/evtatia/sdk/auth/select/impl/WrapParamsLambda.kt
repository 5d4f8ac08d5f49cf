/*
 * Unwraps the enrollment process from an EnrollmentSuccessAction and passes it to the owner's
 * extraReducer inside a ShowEnrollmentStep.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.EnrollmentSuccessAction
import ru.evtatia.sdk.auth.select.SelectEvent
import ru.evtatia.sdk.auth.select.ShowEnrollmentStep

/**
 * Internal function: () -> Unit
 */
internal class WrapParamsLambda(
    private val owner: SelectFeature,
    private val request: SelectEvent
) {
    suspend operator fun invoke() {
        // Any other request type makes the cast throw ClassCastException before extraReducer runs.
        owner.extraReducer(
            ShowEnrollmentStep(
                enrollmentProcess = (request as EnrollmentSuccessAction).enrollmentProcess
            )
        )
    }
}
