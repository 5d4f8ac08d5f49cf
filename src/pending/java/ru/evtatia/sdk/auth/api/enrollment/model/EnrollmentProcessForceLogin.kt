package ru.evtatia.sdk.auth.api.enrollment.model

import com.google.gson.annotations.b

import kotlinx.parcelize.Parcelize

import org.threeten.bp.OffsetDateTime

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

        @b("id")
        override val id: String,
        @b("expireAt")
        override val expireAt: OffsetDateTime,
        @b("addToBackStack")
        override val addToBackStack: Boolean,

        @b("uid")
        val uid: String

) : EnrollmentProcess()
