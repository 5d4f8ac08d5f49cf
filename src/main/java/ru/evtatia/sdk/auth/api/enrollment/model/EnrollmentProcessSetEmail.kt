package ru.evtatia.sdk.auth.api.enrollment.model

import com.google.gson.annotations.SerializedName
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

/**
 * Enrollment step that asks for an e-mail; prefilledEmail is the address offered, if any.
 */
@Parcelize
internal data class EnrollmentProcessSetEmail(
    @SerializedName("id")
    override val id: String,
    @SerializedName("expireAt")
    override val expireAt: OffsetDateTime,
    @SerializedName("addToBackStack")
    override val addToBackStack: Boolean,
    @SerializedName("prefilledEmail")
    val prefilledEmail: String?
) : EnrollmentProcess()
