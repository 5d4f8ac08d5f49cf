package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.annotations.SerializedName

/**
 * Starts an enrollment; the type tells how the account is found.
 */
internal abstract class EnrollmentRequest(
    @SerializedName("type")
    val type: Type
) {
    enum class Type { BY_PARTNER }
}
