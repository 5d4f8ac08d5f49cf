package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.annotations.SerializedName

import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess

/**
 * @property process Enrollment process instance.
 */
internal data class EnrollmentAcceptTermsSuccessResponse(
        @SerializedName("process")
        val process: EnrollmentProcess
) : EnrollmentAcceptTermsResponse()
