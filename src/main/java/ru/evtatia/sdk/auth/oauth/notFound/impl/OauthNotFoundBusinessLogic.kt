package ru.evtatia.sdk.auth.oauth.notFound.impl

import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.asFailure
import ru.evtatia.sdk.auth.oauth.notFound.EnrollmentFailure
import ru.evtatia.sdk.auth.oauth.notFound.EnrollmentSuccess
import ru.evtatia.sdk.auth.oauth.notFound.IdleState
import ru.evtatia.sdk.auth.oauth.notFound.LoginFailure
import ru.evtatia.sdk.auth.oauth.notFound.LoginSuccess
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundAction
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundEffect
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundState
import ru.evtatia.sdk.auth.oauth.notFound.ProgressLogin
import ru.evtatia.sdk.auth.oauth.notFound.RegistrationFailure
import ru.evtatia.sdk.auth.oauth.notFound.RegistrationSuccess
import ru.evtatia.sdk.auth.oauth.notFound.ShowFailure
import ru.evtatia.sdk.auth.oauth.notFound.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.oauth.notFound.ShowNextStep
import ru.evtatia.sdk.auth.oauth.notFound.StartLogin
import ru.evtatia.sdk.auth.oauth.notFound.StartRegistration
import ru.evtatia.sdk.auth.oauth.notFound.SucceededState
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The OAuth-not-found screen's rules: from idle the user signs in or registers with the OAuth
 * process (both shown in progress); a next step is handed on and the screen stays done, a failure
 * is shown and both choices open again.
 */
internal class OauthNotFoundBusinessLogic(
    private val showState: suspend (OauthNotFoundState) -> OauthNotFoundAction,
    private val showEffect: suspend (OauthNotFoundEffect) -> Unit,
    private val source: suspend () -> OauthNotFoundAction,
    private val repository: OauthNotFoundRepository,
) : (OauthNotFoundState, OauthNotFoundAction) -> Out<OauthNotFoundState, OauthNotFoundAction> {

    override fun invoke(state: OauthNotFoundState, action: OauthNotFoundAction): Out<OauthNotFoundState, OauthNotFoundAction> =
        when {
            state is IdleState && action is StartLogin -> Out(ProgressLogin.INSTANCE) {
                input { showState(this.state) }
                input { repository.login(action.processId).fold({ LoginSuccess(it) }, { LoginFailure(it.asFailure()) }) }
            }
            state is IdleState && action is StartRegistration -> Out(ProgressLogin.INSTANCE) {
                input { showState(this.state) }
                input { repository.register(action.processId).fold({ RegistrationSuccess(it) }, { RegistrationFailure(it.asFailure()) }) }
            }
            action is LoginSuccess -> done(ShowNextStep(action.process))
            action is EnrollmentSuccess -> done(ShowNextStep(action.process))
            action is RegistrationSuccess -> done(ShowNextRegistrationStep(action.process))
            action is LoginFailure -> failed(action.failure)
            action is EnrollmentFailure -> failed(action.failure)
            action is RegistrationFailure -> failed(action.failure)
            else -> Out.skip(state, source)
        }

    private fun done(effect: OauthNotFoundEffect) = Out<OauthNotFoundState, OauthNotFoundAction>(SucceededState) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }

    private fun failed(failure: Failure) = Out<OauthNotFoundState, OauthNotFoundAction>(IdleState) {
        output { showEffect(ShowFailure(failure)) }
        input { showState(this.state) }
    }
}
