package ru.evtatia.sdk.auth.loading.impl

import ru.evtatia.sdk.auth.api.login.model.LoginProcess
import ru.evtatia.sdk.auth.api.model.asFailure
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.SocialAccountAuthFailure
import ru.evtatia.sdk.auth.api.model.SocialAccountFailure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue
import ru.evtatia.sdk.auth.loading.CancelLoading
import ru.evtatia.sdk.auth.loading.LoadCommand
import ru.evtatia.sdk.auth.loading.LoadingCommand
import ru.evtatia.sdk.auth.loading.LoadingResult
import ru.evtatia.sdk.auth.loading.LoginSuccess
import ru.evtatia.sdk.auth.loading.RegistrationSetPhoneSuccess
import ru.evtatia.sdk.auth.loading.RegistrationSuccess
import ru.evtatia.sdk.auth.loading.ShowLogin
import ru.evtatia.sdk.auth.loading.ShowRegistration
import ru.evtatia.sdk.auth.loading.ShowSocialAccountAuth
import ru.evtatia.sdk.auth.loading.presentation.AuthLoadingEffect
import ru.evtatia.sdk.auth.loading.presentation.ErrorUiState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The loading screen's rules: the load starts a registration (when forced) or a sign-in and hands
 * its first step on; a sign-in that asks for a social provider's code launches the provider, whose
 * code goes on to the server; a failure shows its message, and a social sign-in's failure offers
 * to end the flow instead of retrying.
 */
internal class AuthLoadingBusinessLogic(
    private val showState: suspend (AuthLoadingEffect) -> LoadingCommand,
    private val showEffect: suspend (LoadingResult) -> Unit,
    private val source: suspend () -> LoadingCommand,
    private val login: suspend () -> Result<LoginProcess>,
    private val register: suspend () -> Result<RegistrationValue>,
    private val enterOauthCode: suspend (processId: String, code: String) -> Result<LoginProcess>,
    private val failureMessage: (Failure) -> String,
) : (AuthLoadingEffect, LoadingCommand) -> Out<AuthLoadingEffect, LoadingCommand> {

    override fun invoke(state: AuthLoadingEffect, action: LoadingCommand): Out<AuthLoadingEffect, LoadingCommand> =
        when (action) {
            is LoadCommand -> load {
                if (action.isForcedRegistration) register().fold(::RegistrationSuccess, ::failed)
                else login().fold({ LoginSuccess(it, false) }, ::failed)
            }
            is LoadingCommand.OauthCodeReceived -> load {
                enterOauthCode(action.process.id, action.code).fold({ LoginSuccess(it, false) }, ::failed)
            }
            is LoginSuccess -> effect(
                if (action.process is LoginProcessEnterOauthCode) ShowSocialAccountAuth(action.process)
                else ShowLogin(action.process, action.isForceLogin)
            )
            is RegistrationSuccess -> effect(ShowRegistration(action.process))
            is RegistrationSetPhoneSuccess -> effect(ShowRegistration(action.process))
            is LoadingCommand.Failed -> Out<AuthLoadingEffect, LoadingCommand>(
                ErrorUiState(
                    failureMessage(action.failure),
                    action.failure is SocialAccountAuthFailure || action.failure is SocialAccountFailure,
                )
            ) {
                input { showState(this.state) }
            }
            LoadingCommand.Cancel -> Out<AuthLoadingEffect, LoadingCommand>(state) {
                output { showEffect(CancelLoading) }
                input { source() }
            }
        }

    /** Shows progress while [request] runs; its result is the next action. */
    private fun load(request: suspend () -> LoadingCommand) =
        Out<AuthLoadingEffect, LoadingCommand>(AuthLoadingEffect.Progress) {
            input { showState(this.state) }
            input { request() }
        }

    private fun effect(result: LoadingResult) = Out<AuthLoadingEffect, LoadingCommand>(AuthLoadingEffect.Progress) {
        output { showEffect(result) }
        input { showState(this.state) }
    }

    private fun failed(error: Throwable): LoadingCommand = LoadingCommand.Failed(error.asFailure())
}
