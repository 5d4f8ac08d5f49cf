package ru.evtatia.sdk.auth.api.enrollment.model

import java.time.OffsetDateTime
import ru.evtatia.sdk.auth.api.AuthProcess

/**
 * The next step the server asks of an enrollment process (an account from a partner's data).
 */
abstract class EnrollmentProcess : AuthProcess {
    abstract val id: String
    abstract val expireAt: OffsetDateTime
    abstract val addToBackStack: Boolean
}
