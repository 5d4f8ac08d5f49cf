package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.EnrollmentEffect
import ru.evtatia.sdk.auth.select.EnrollmentSuccess
import ru.evtatia.sdk.auth.select.SelectEvent

internal class EmitEnrollment(
    private val store: AccountSelectionReducer,
    private val event: SelectEvent
) {
    suspend operator fun invoke() {
        // Event must be EnrollmentSuccess or the cast throws; its value passes through unchanged.
        store.effect(EnrollmentEffect((event as EnrollmentSuccess).value))
    }
}
