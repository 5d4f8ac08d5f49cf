package ru.evtatia.sdk.auth.api.login.model

import android.os.Parcelable
import java.time.OffsetDateTime
import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.model.Account

/**
 * The next step the server asks of a sign-in process; the body names it by "type".
 */
sealed class LoginProcess : AuthProcess {
    abstract val id: String
    abstract val expireAt: OffsetDateTime
}

data class LoginProcessEnterIdentifier(
    override val id: String,
    override val expireAt: OffsetDateTime,
) : LoginProcess()

data class LoginProcessEnterPassword(
    override val id: String,
    override val expireAt: OffsetDateTime,
    val account: Account? = null,
) : LoginProcess()

data class LoginProcessConfirmPhone(
    override val id: String,
    override val expireAt: OffsetDateTime,
    val phone: String,
    val secretLength: Int,
    val nextResendFrom: OffsetDateTime? = null,
) : LoginProcess(), AuthProcess.WaitConfirmation

data class LoginProcessConfirmEmail(
    override val id: String,
    override val expireAt: OffsetDateTime,
    val email: String,
    val secretLength: Int,
    val nextResendFrom: OffsetDateTime? = null,
    val trackId: String? = null,
) : LoginProcess(), AuthProcess.WaitConfirmation

data class LoginProcessChooseAccount(
    override val id: String,
    override val expireAt: OffsetDateTime,
    val accounts: List<Account>,
) : LoginProcess()

data class LoginProcessEnterOauthCode(
    override val id: String,
    override val expireAt: OffsetDateTime,
    val oauthService: OauthServiceProvider,
    val oauthCodeParameters: Parcelable? = null,
) : LoginProcess()

data class LoginProcessAcquireAuthorization(
    override val id: String,
    override val expireAt: OffsetDateTime,
) : LoginProcess()
