package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.api.model.ProcessError

/**
 * @property error Error.
 */
internal data class EnrollmentAcceptTermsErrorResponse(
        @SerializedName("error")
        val error: ProcessError
) : EnrollmentAcceptTermsResponse()
