package ru.evtatia.sdk.auth.api.enrollment.model

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import java.time.OffsetDateTime

/**
 * Enrollment process step for accepting terms.
 *
 * @property id                     Unique identifier of process.
 * @property expireAt               Expire date.
 * @property addToBackStack Whether the process is added to the back stack.
 */
@Parcelize
internal data class EnrollmentProcessAcceptTerms(

        @SerializedName("id")
        override val id: String,
        @SerializedName("expireAt")
        override val expireAt: OffsetDateTime,
        @SerializedName("addToBackStack")
        override val addToBackStack: Boolean

) : EnrollmentProcess()
