package ru.evtatia.sdk.auth.api.passwordRecovery.model

import java.time.OffsetDateTime
import ru.evtatia.sdk.auth.api.AuthProcess

/**
 * The next step the server asks of a password recovery process.
 */
abstract class PasswordRecoveryProcess : AuthProcess {
    abstract val id: String
    abstract val expireAt: OffsetDateTime
}
