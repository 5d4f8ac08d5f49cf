/*
 * Select event carrying the enrollment process returned after a successful selection.
 */
package ru.evtatia.sdk.auth.select

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess

internal data class EnrollmentSuccess(
    val enrollmentProcess: EnrollmentProcess
): SelectEvent()
