package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.annotations.b

import ru.evtatia.sdk.auth.api.model.ProcessError

/**
 * @property error Error.
 */
internal data class EnrollmentAcceptTermsErrorResponse(
        @b("error")
        val error: ProcessError
) : EnrollmentAcceptTermsResponse()
