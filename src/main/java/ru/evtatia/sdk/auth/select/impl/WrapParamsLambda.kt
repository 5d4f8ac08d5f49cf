package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.SelectEffect
import ru.evtatia.sdk.auth.select.EnrollmentSuccessAction
import ru.evtatia.sdk.auth.select.SelectEvent
import ru.evtatia.sdk.auth.select.ShowEnrollmentStep

/**
 * Internal function: () -> Unit
 */
internal class WrapParamsLambda(
    private val owner: SelectFeature,
    private val request: SelectEvent
) : suspend () -> Unit {
    /**
     * The request must be an EnrollmentSuccessAction, else the cast throws before any
     * ShowEnrollmentStep reaches extraReducer.
     */
    override suspend operator fun invoke() {
        (owner.extraReducer as suspend (SelectEffect) -> Unit)(
            ShowEnrollmentStep(
                enrollmentProcess = (request as EnrollmentSuccessAction).enrollmentProcess
            )
        )
    }
}
