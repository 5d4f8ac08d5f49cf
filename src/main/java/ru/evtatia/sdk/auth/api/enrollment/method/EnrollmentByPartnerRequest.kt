package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.annotations.SerializedName

/**
 * @property loginContextId Unique identifier of login context.
 */
internal data class EnrollmentByPartnerRequest(

        @SerializedName("loginContextId")
        val loginContextId: String

) : EnrollmentRequest(Type.BY_PARTNER)
