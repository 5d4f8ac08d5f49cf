/*
 * Loading result asking the handler to navigate to an enrollment process.
 */
package ru.evtatia.sdk.auth.loading

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess

internal data class ShowEnrollment(
    val process: EnrollmentProcess
) : LoadingResult()
