package ru.evtatia.sdk.auth.api.passwordRecovery.model

import java.time.OffsetDateTime
import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.model.Account

/**
 * The next step the server asks of a password recovery process; the body names it by "type"; the
 * router opens its steps by their own overload.
 */
sealed class PasswordRecoveryProcess : AuthProcess {
    abstract val id: String
    abstract val expireAt: OffsetDateTime
}

data class PasswordRecoveryProcessChooseAccount(
    override val id: String,
    override val expireAt: OffsetDateTime,
    val accounts: List<Account>,
) : PasswordRecoveryProcess()

data class PasswordRecoveryProcessSetPassword(
    override val id: String,
    override val expireAt: OffsetDateTime,
) : PasswordRecoveryProcess()

/** The new password is set; the user signs in with it. */
data class PasswordRecoveryProcessFinish(
    override val id: String,
    override val expireAt: OffsetDateTime,
) : PasswordRecoveryProcess()
