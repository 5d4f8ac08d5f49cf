package ru.evtatia.sdk.auth.api.enrollment.model

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.time.OffsetDateTime

/**
 * Enrollment process step for forced login.
 *
 * @property id                     Unique identifier of process.
 * @property expireAt               Expire date.
 * @property addToBackStack Whether the process is added to the back stack.
 * @property uid Unique user identifier.
 */
@Parcelize
internal data class EnrollmentProcessForceLogin(

        @SerializedName("id")
        override val id: String,
        @SerializedName("expireAt")
        override val expireAt: OffsetDateTime,
        @SerializedName("addToBackStack")
        override val addToBackStack: Boolean,

        @SerializedName("uid")
        val uid: String

) : EnrollmentProcess()
