package ru.evtatia.sdk.two_fa.domain

import org.threeten.bp.LocalDateTime

/**
 * A started confirmation session: codes still allowed, code length and the time from which a new
 * session may be asked for.
 */
sealed class Session {
    abstract val attemptsLeft: Int
    abstract val codeLength: Int
    abstract val nextAvailableFrom: LocalDateTime
}

data class SessionSms(
    override val attemptsLeft: Int,
    override val codeLength: Int,
    override val nextAvailableFrom: LocalDateTime,
    val phone: String,
) : Session()

data class SessionEmail(
    override val attemptsLeft: Int,
    override val codeLength: Int,
    override val nextAvailableFrom: LocalDateTime,
    val email: String,
) : Session()

data class SessionPhoneCall(
    override val attemptsLeft: Int,
    override val codeLength: Int,
    override val nextAvailableFrom: LocalDateTime,
    val phone: String,
) : Session()

/**
 * A session still open on the server.
 */
data class ActiveSession(
    val authProcessId: String,
    val type: ActiveSessionType,
)

/**
 * The confirmation process: the session kinds it accepts, in the server's order.
 */
data class AuthContext(
    val authProcessId: String,
    val availableSessionOptions: List<SessionType>,
)
