package ru.evtatia.sdk.auth.passport.impl

import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.model.asFailure
import ru.evtatia.sdk.auth.api.account.BindSocialAccountRequest
import ru.evtatia.sdk.auth.api.account.model.ConnectSocialAccountEnterOAuthCode
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.passport.AccountFailed
import ru.evtatia.sdk.auth.passport.AccountSuccess
import ru.evtatia.sdk.auth.passport.AccountUpdated
import ru.evtatia.sdk.auth.passport.BackPressed
import ru.evtatia.sdk.auth.passport.BindSocialAccountError
import ru.evtatia.sdk.auth.passport.BindSocialAccountSuccess
import ru.evtatia.sdk.auth.passport.BindingProcess
import ru.evtatia.sdk.auth.passport.BindingCancelled
import ru.evtatia.sdk.auth.passport.ChangeEmailClicked
import ru.evtatia.sdk.auth.passport.ChangeFlowFinished
import ru.evtatia.sdk.auth.passport.ChangePasswordClicked
import ru.evtatia.sdk.auth.passport.ChangePhoneClicked
import ru.evtatia.sdk.auth.passport.ConfirmChangeEmail
import ru.evtatia.sdk.auth.passport.ConfirmChangePassword
import ru.evtatia.sdk.auth.passport.ConfirmChangePhone
import ru.evtatia.sdk.auth.passport.ContentState
import ru.evtatia.sdk.auth.passport.ErrorState
import ru.evtatia.sdk.auth.passport.FinishWithCancel
import ru.evtatia.sdk.auth.passport.HandleBindEsiaResponse
import ru.evtatia.sdk.auth.passport.HandleBindSberIdResponse
import ru.evtatia.sdk.auth.passport.HandleBindVkIdResponse
import ru.evtatia.sdk.auth.passport.IdleEffect
import ru.evtatia.sdk.auth.passport.Init
import ru.evtatia.sdk.auth.passport.InitEmailProcess
import ru.evtatia.sdk.auth.passport.Loading
import ru.evtatia.sdk.auth.passport.OpenEsiaBinding
import ru.evtatia.sdk.auth.passport.OpenSberIdBinding
import ru.evtatia.sdk.auth.passport.OpenSocialAccountBinding
import ru.evtatia.sdk.auth.passport.OpenSocialAccountDialog
import ru.evtatia.sdk.auth.passport.OpenSupport
import ru.evtatia.sdk.auth.passport.OpenUpdateEmail
import ru.evtatia.sdk.auth.passport.OpenUpdatePassword
import ru.evtatia.sdk.auth.passport.OpenUpdatePhone
import ru.evtatia.sdk.auth.passport.OpenVkIdBinding
import ru.evtatia.sdk.auth.passport.PassportDialogEvent
import ru.evtatia.sdk.auth.passport.PassportEffect
import ru.evtatia.sdk.auth.passport.PassportEvent
import ru.evtatia.sdk.auth.passport.ProviderUnbindAction
import ru.evtatia.sdk.auth.passport.ShowBindSuccessDialog
import ru.evtatia.sdk.auth.passport.ShowChangeEmailDialog
import ru.evtatia.sdk.auth.passport.ShowChangePasswordDialog
import ru.evtatia.sdk.auth.passport.ShowChangePhoneDialog
import ru.evtatia.sdk.auth.passport.ShowFailure
import ru.evtatia.sdk.auth.passport.ShowSocialAccountDialog
import ru.evtatia.sdk.auth.passport.ShowUnbindSocialAccountDialog
import ru.evtatia.sdk.auth.passport.StartBindingSocialAccountSuccess
import ru.evtatia.sdk.auth.passport.StartBindSocialAccount
import ru.evtatia.sdk.auth.passport.StartUnbindSocialAccount
import ru.evtatia.sdk.auth.passport.SupportClicked
import ru.evtatia.sdk.auth.passport.UnbindSocialAccount
import ru.evtatia.sdk.auth.passport.UnbindSocialAccountFailed
import ru.evtatia.sdk.auth.passport.UnbindSocialAccountSuccess
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The profile's rules: reading the account (Init, again after a change flow came back); the
 * change dialogs and the flows they lead to; binding a social account through its provider's
 * screen and unbinding one after the user confirms; leaving (back) with the failure that stopped
 * the profile, if any. Every change of the account is also handed to the screen (AccountUpdated),
 * which returns it when the profile closes.
 */
internal class PassportBusinessLogic(
    private val accessToken: String,
    private val showState: suspend (PassportEffect) -> PassportEvent,
    private val showEffect: suspend (PassportDialogEvent) -> Unit,
    private val source: suspend () -> PassportEvent,
    private val repository: AccountRepository,
) : (PassportEffect, PassportEvent) -> Out<PassportEffect, PassportEvent> {

    override fun invoke(state: PassportEffect, action: PassportEvent): Out<PassportEffect, PassportEvent> = when (action) {
        is Init -> load(state, action.accountToken)
        is InitEmailProcess -> load(state, action.accountToken)
        ChangeFlowFinished -> load(state, accessToken)
        is AccountSuccess -> show(ContentState(action.account))
        is AccountFailed -> show(ErrorState(action.failure))

        ChangeEmailClicked -> effect(state, ShowChangeEmailDialog)
        ChangePasswordClicked -> effect(state, ShowChangePasswordDialog)
        ChangePhoneClicked -> effect(state, ShowChangePhoneDialog)
        ConfirmChangeEmail -> effect(state, OpenUpdateEmail)
        is ConfirmChangePassword -> effect(state, OpenUpdatePassword)
        ConfirmChangePhone -> effect(state, OpenUpdatePhone(accountOf(state)?.phone?.title))
        SupportClicked -> effect(state, OpenSupport((state as? ErrorState)?.failure?.toString()))

        is StartBindSocialAccount -> startBinding(state, action.provider)
        is StartBindingSocialAccountSuccess -> {
            val process = action.process
            val open = when (process.oauthService) {
                OauthServiceProvider.SBER -> (process.oauthCodeParameters as? SberOauthCodeParameters)?.let(::OpenSberIdBinding)
                OauthServiceProvider.ESIA -> (process.oauthCodeParameters as? EsiaOauthCodeParameters)?.let(::OpenEsiaBinding)
                else -> OpenVkIdBinding
            }
            val account = accountOf(state)
            if (open == null || account == null) effect(contentOr(state), ShowFailure(TechnicalFailure()))
            else Out(BindingProcess(account, process)) {
                output { showEffect(OpenSocialAccountBinding(process.oauthService)) }
                output { showEffect(open) }
                input { showState(this.state) }
            }
        }
        is HandleBindVkIdResponse -> bind(state, BindSocialAccountRequest(
            OauthServiceProvider.VK, silentToken = action.token, uuid = action.uuid, redirectUri = action.redirectUrl
        ))
        is HandleBindSberIdResponse -> bind(state, BindSocialAccountRequest(
            OauthServiceProvider.SBER, code = action.uri.getQueryParameter("code"), state = action.uri.getQueryParameter("state"), redirectUri = action.returnUrl
        ))
        is HandleBindEsiaResponse -> bind(state, BindSocialAccountRequest(
            OauthServiceProvider.ESIA, code = action.uri.getQueryParameter("code"), state = action.uri.getQueryParameter("state")
        ))
        is BindSocialAccountSuccess -> Out(ContentState(action.account)) {
            output { showEffect(AccountUpdated(action.account)) }
            output { showEffect(ShowBindSuccessDialog(action.bindedServiceProvider)) }
            input { showState(this.state) }
        }
        is BindSocialAccountError -> effect(contentOr(state), ShowFailure(action.failure))
        BindingCancelled -> show(contentOr(state))

        is StartUnbindSocialAccount -> effect(state, ShowUnbindSocialAccountDialog(action.serviceProvider))
        is OpenSocialAccountDialog -> effect(state, ShowSocialAccountDialog(action.serviceProvider))
        is UnbindSocialAccount -> unbind(state, action.serviceProvider)
        is ProviderUnbindAction -> unbind(state, action.provider)
        is UnbindSocialAccountSuccess -> Out(ContentState(action.account)) {
            output { showEffect(AccountUpdated(action.account)) }
            input { showState(this.state) }
        }
        is UnbindSocialAccountFailed -> effect(contentOr(state), ShowFailure(action.failure))

        BackPressed -> effect(state, FinishWithCancel((state as? ErrorState)?.failure))
        else -> Out.skip(state, source)
    }

    private fun load(state: PassportEffect, token: String) =
        Out<PassportEffect, PassportEvent>(accountOf(state)?.let(::Loading) ?: IdleEffect) {
            input { showState(this.state) }
            input { repository.getAccount(token).fold({ AccountSuccess(it, null) }, { AccountFailed(it.asFailure()) }) }
        }

    private fun startBinding(state: PassportEffect, provider: OauthServiceProvider): Out<PassportEffect, PassportEvent> {
        val account = accountOf(state) ?: return Out.skip(state, source)
        if (provider == OauthServiceProvider.VK) return invoke(state, StartBindingSocialAccountSuccess(ConnectSocialAccountEnterOAuthCode(provider)))
        return Out(Loading(account)) {
            input { showState(this.state) }
            input {
                repository.startSocialAccountBinding(accessToken, provider).fold(
                    { StartBindingSocialAccountSuccess(it) },
                    { BindSocialAccountError(it.asFailure()) }
                )
            }
        }
    }

    private fun bind(state: PassportEffect, request: BindSocialAccountRequest): Out<PassportEffect, PassportEvent> {
        val account = accountOf(state) ?: return Out.skip(state, source)
        return Out(Loading(account)) {
            input { showState(this.state) }
            input {
                repository.bindSocialAccount(accessToken, request).fold(
                    { BindSocialAccountSuccess(it, request.service) },
                    { BindSocialAccountError(it.asFailure()) }
                )
            }
        }
    }

    private fun unbind(state: PassportEffect, provider: OauthServiceProvider): Out<PassportEffect, PassportEvent> {
        val account = accountOf(state) ?: return Out.skip(state, source)
        return Out(Loading(account)) {
            input { showState(this.state) }
            input {
                repository.unbindSocialAccount(accessToken, provider).fold(
                    { UnbindSocialAccountSuccess(it, provider) },
                    { UnbindSocialAccountFailed(it.asFailure()) }
                )
            }
        }
    }

    private fun show(state: PassportEffect) = Out<PassportEffect, PassportEvent>(state) { input { showState(this.state) } }

    private fun effect(state: PassportEffect, effect: PassportDialogEvent) = Out<PassportEffect, PassportEvent>(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }

    private fun accountOf(state: PassportEffect): UserAccount? = when (state) {
        is ContentState -> state.account
        is Loading -> state.account
        is BindingProcess -> state.account
        else -> null
    }

    private fun contentOr(state: PassportEffect): PassportEffect = accountOf(state)?.let(::ContentState) ?: state
}
