/*
 * Select effect asking to show the enrollment step for the given process.
 */
package ru.evtatia.sdk.auth.select

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess

internal data class ShowEnrollmentStep(
    val enrollmentProcess: EnrollmentProcess
): SelectEffect()
