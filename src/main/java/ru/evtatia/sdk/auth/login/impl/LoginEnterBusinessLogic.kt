package ru.evtatia.sdk.auth.login.impl

import java.time.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.asFailure
import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPasswordOrAccount
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.login.ConfirmAuthAction
import ru.evtatia.sdk.auth.login.LoginAction
import ru.evtatia.sdk.auth.login.LoginActionBack
import ru.evtatia.sdk.auth.login.LoginEnterEffect
import ru.evtatia.sdk.auth.login.LoginEnterEffectBack
import ru.evtatia.sdk.auth.login.LoginEnterEffectFailure
import ru.evtatia.sdk.auth.login.LoginScreenState
import ru.evtatia.sdk.auth.login.LoginScreenStateAlternate
import ru.evtatia.sdk.auth.login.LoginScreenStateDefault
import ru.evtatia.sdk.auth.login.LoginSuccessState
import ru.evtatia.sdk.auth.login.SubmitLoginAction
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The login entry's rules: the entered phone or e-mail goes to the server (nothing more can be
 * sent meanwhile) and its next step is handed on; a refused password or account also offers
 * password recovery, which starts for the process unless it has expired; other failures are shown.
 */
internal class LoginEnterBusinessLogic(
    private val showState: suspend (LoginScreenState) -> LoginAction,
    private val showEffect: suspend (LoginEnterEffect) -> Unit,
    private val source: suspend () -> LoginAction,
    private val processId: String,
    private val submit: suspend (processId: String, login: String) -> Result<Pair<AuthProcess?, ProcessError?>>,
    private val recover: suspend (processId: String) -> Result<Pair<AuthProcess?, ProcessError?>>,
    private val now: () -> OffsetDateTime = { OffsetDateTime.now() },
) : (LoginScreenState, LoginAction) -> Out<LoginScreenState, LoginAction> {

    override fun invoke(state: LoginScreenState, action: LoginAction): Out<LoginScreenState, LoginAction> = when (action) {
        is SubmitLoginAction -> request(state) { submit(processId, action.value) }
        is ConfirmAuthAction ->
            if (!action.expireAt.isAfter(now())) effect(state, LoginEnterEffectFailure(FeatureFailure(RegistrationProcessError.ProcessExpired)))
            else request(state) { recover(action.processId) }
        is LoginAction.Answered -> effect(ready(state), LoginSuccessState(action.process))
        is LoginAction.Failed -> {
            val refused = action.failure is FeatureFailure && action.failure.error is ErrorInvalidPasswordOrAccount
            effect(if (refused) LoginScreenStateAlternate() else ready(state), LoginEnterEffectFailure(action.failure))
        }
        LoginActionBack -> effect(state, LoginEnterEffectBack())
    }

    /** Runs [call] with sending disabled; its answer is the next action. */
    private fun request(state: LoginScreenState, call: suspend () -> Result<Pair<AuthProcess?, ProcessError?>>) =
        Out<LoginScreenState, LoginAction>(if (state is LoginScreenStateAlternate) LoginScreenStateAlternate(false) else LoginScreenStateDefault(false)) {
            input { showState(this.state) }
            input {
                call().fold(
                    { (process, error) -> if (process != null) LoginAction.Answered(process) else LoginAction.Failed(requireNotNull(error).toFailure()) },
                    { LoginAction.Failed(it.asFailure()) },
                )
            }
        }

    private fun ready(state: LoginScreenState): LoginScreenState =
        if (state is LoginScreenStateAlternate) LoginScreenStateAlternate(true) else LoginScreenStateDefault(true)

    private fun effect(state: LoginScreenState, effect: LoginEnterEffect) = Out<LoginScreenState, LoginAction>(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }
}
