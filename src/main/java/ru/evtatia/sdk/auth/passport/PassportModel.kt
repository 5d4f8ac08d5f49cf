package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters

// The profile's feature: its states extend PassportState (ContentState, ErrorState, Loading and
// IdleEffect below), its actions PassportAction, its effects PassportEffect, the names the
// first-commit controller uses. The members below are the ones it calls that no first-commit
// type had.

/** State: nothing loaded yet. */
object IdleEffect : PassportState() {
    override fun toString() = "Idle"
}

// ---- actions ----

/** The user leaves the profile (back) with nothing changed. */
object BackPressed : PassportAction()

/** A provider's screen came back without what binding needs. */
object BindingCancelled : PassportAction()

object ChangeEmailClicked : PassportAction()
object ChangePasswordClicked : PassportAction()
object ChangePhoneClicked : PassportAction()

/** The user confirmed the dialog that leads to changing the e-mail address. */
object ConfirmChangeEmail : PassportAction()

/** The user confirmed the dialog that leads to changing the phone number. */
object ConfirmChangePhone : PassportAction()

object SupportClicked : PassportAction()

/** Binding a social account of [provider] starts. */
data class StartBindSocialAccount(val provider: OauthServiceProvider) : PassportAction()

/** The provider dialog's action: open the bound provider's own service (its unbinding, for now). */
data class ProviderUnbindAction(val provider: OauthServiceProvider) : PassportAction()

/** The binding start came back with the provider's authorization parameters. */
data class SocialAccountBindingStarted(
    val provider: OauthServiceProvider,
    val sber: SberOauthCodeParameters?,
    val esia: EsiaOauthCodeParameters?,
) : PassportAction()

/** A change flow (e-mail, phone, password) came back: the account is read again. */
object ChangeFlowFinished : PassportAction()

// ---- effects ----

/** Leave the profile: the screen returns the account when it changed, else asks BackPressed. */
object NavigateBack : PassportEffect()

object ShowChangeEmailDialog : PassportEffect()
object ShowChangePasswordDialog : PassportEffect()
object ShowChangePhoneDialog : PassportEffect()

/** Open VK ID to bind it. */
object OpenVkIdBinding : PassportEffect()

/** Open Sber ID with the server's authorization parameters. */
data class OpenSberIdBinding(val parameters: SberOauthCodeParameters) : PassportEffect()

/** Open ESIA with the server's authorization parameters. */
data class OpenEsiaBinding(val parameters: EsiaOauthCodeParameters) : PassportEffect()

/** Show the waiting sheet while the provider's app or page is open. */
data class OpenSocialAccountBinding(val provider: OauthServiceProvider) : PassportEffect()

/** Write to support, with the error the user met (if any). */
data class OpenSupport(val errorMessage: String?) : PassportEffect()

/** The technical-support sheet (the e-mail address could not be changed here). */
data class OpenTechnicalSupport(val text: String) : PassportEffect()

object OpenUpdatePassword : PassportEffect()
object OpenUpdateEmail : PassportEffect()
data class OpenUpdatePhone(val phone: String?) : PassportEffect()

/** The account changed (bound, unbound): the screen returns it when it closes. */
data class AccountUpdated(val account: UserAccount) : PassportEffect()
