package ru.evtatia.sdk.auth.api.enrollment.model

import android.os.Parcelable
import java.time.OffsetDateTime
import ru.evtatia.sdk.auth.api.AuthProcess

/**
 * The next step the server asks of an enrollment process (joining an account to the partner's
 * client); the body names it by "type".
 */
sealed class EnrollmentProcess : AuthProcess, Parcelable {
    abstract val id: String
    abstract val expireAt: OffsetDateTime
    abstract val addToBackStack: Boolean
}
