package ru.evtatia.sdk.auth.login

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.login.presentation.BackEventData

/**
 * What the login entry's feature asks of the screen; the step results are [LoginState]s.
 */
internal sealed class LoginEnterEffect

/** Leave the entry, handing [data] back when given. */
internal data class LoginEnterEffectBack(val data: BackEventData? = null) : LoginEnterEffect()

/** Show the failure. */
internal data class LoginEnterEffectFailure(val failure: Failure) : LoginEnterEffect()

/** The phone's accounts are locked: open their unlocking. */
internal data class LoginEnterEffectUnlockAccounts(val phone: String, val availableAccounts: List<Account>) : LoginEnterEffect()

/** The server asks to wait for a confirmation until [confirmTime]. */
internal data class LoginEnterEffectCaptchaNeeded(val confirmTime: OffsetDateTime) : LoginEnterEffect()

/** The process is confirmed for [accounts]: go on through the captcha. */
internal data class LoginEnterEffectConfirmed(
    val processId: String,
    val accounts: List<Account>,
    val phone: String?,
) : LoginEnterEffect()
