package ru.evtatia.sdk.auth.passport

import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters

// The profile's feature runs on the built roots: its states extend PassportEffect (ContentState,
// ErrorState, Loading and IdleEffect below), its actions PassportEvent, its effects
// PassportDialogEvent. The first-commit controller named them PassportState, PassportAction and
// nested PassportEffect.X; it now names these. The members below are the ones it calls that no
// built type had.

/** State: nothing loaded yet. */
object IdleEffect : PassportEffect() {
    override fun toString() = "Idle"
}

// ---- actions ----

/** The user leaves the profile (back) with nothing changed. */
object BackPressed : PassportEvent()

/** A provider's screen came back without what binding needs. */
object BindingCancelled : PassportEvent()

object ChangeEmailClicked : PassportEvent()
object ChangePasswordClicked : PassportEvent()
object ChangePhoneClicked : PassportEvent()

/** The user confirmed the dialog that leads to changing the e-mail address. */
object ConfirmChangeEmail : PassportEvent()

/** The user confirmed the dialog that leads to changing the phone number. */
object ConfirmChangePhone : PassportEvent()

object SupportClicked : PassportEvent()

/** Binding a social account of [provider] starts. */
data class StartBindSocialAccount(val provider: OauthServiceProvider) : PassportEvent()

/** The provider dialog's action: open the bound provider's own service (its unbinding, for now). */
data class ProviderUnbindAction(val provider: OauthServiceProvider) : PassportEvent()

/** A change flow (e-mail, phone, password) came back: the account is read again. */
object ChangeFlowFinished : PassportEvent()

// ---- effects ----

/** Leave the profile: the screen returns the account when it changed, else asks BackPressed. */
object NavigateBack : PassportDialogEvent()

object ShowChangeEmailDialog : PassportDialogEvent()
object ShowChangePasswordDialog : PassportDialogEvent()
object ShowChangePhoneDialog : PassportDialogEvent()

/** Open VK ID to bind it. */
object OpenVkIdBinding : PassportDialogEvent()

/** Open Sber ID with the server's authorization parameters. */
data class OpenSberIdBinding(val parameters: SberOauthCodeParameters) : PassportDialogEvent()

/** Open ESIA with the server's authorization parameters. */
data class OpenEsiaBinding(val parameters: EsiaOauthCodeParameters) : PassportDialogEvent()

/** Show the waiting sheet while the provider's app or page is open. */
data class OpenSocialAccountBinding(val provider: OauthServiceProvider) : PassportDialogEvent()

/** Write to support, with the error the user met (if any). */
data class OpenSupport(val errorMessage: String?) : PassportDialogEvent()

/** The technical-support sheet (the e-mail address could not be changed here). */
data class OpenTechnicalSupport(val text: String) : PassportDialogEvent()

object OpenUpdatePassword : PassportDialogEvent()
object OpenUpdateEmail : PassportDialogEvent()
data class OpenUpdatePhone(val phone: String?) : PassportDialogEvent()

/** The account changed (bound, unbound): the screen returns it when it closes. */
data class AccountUpdated(val account: UserAccount) : PassportDialogEvent()
