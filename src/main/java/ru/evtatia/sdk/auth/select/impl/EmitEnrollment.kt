/*
 * Forwards the enrollment process from an EnrollmentSuccess event to the store's effect function
 * as a ShowEnrollmentStep.
 */
package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.EnrollmentSuccess
import ru.evtatia.sdk.auth.select.SelectEffect
import ru.evtatia.sdk.auth.select.SelectEvent
import ru.evtatia.sdk.auth.select.ShowEnrollmentStep

internal class EmitEnrollment(
    private val store: AccountSelectionReducer,
    private val event: SelectEvent
) : suspend () -> Unit {
    /**
     * Throws if the event is not EnrollmentSuccess, and suspends until the effect function
     * returns.
     */
    override suspend operator fun invoke() {
        (store.effect as suspend (SelectEffect) -> Unit)(ShowEnrollmentStep((event as EnrollmentSuccess).enrollmentProcess))
    }
}
