package ru.evtatia.sdk.auth.email.enter.impl

import android.util.Patterns
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue
import ru.evtatia.sdk.auth.email.enter.ChangeEmail
import ru.evtatia.sdk.auth.email.enter.CheckExpiration
import ru.evtatia.sdk.auth.email.enter.ConfirmEmail
import ru.evtatia.sdk.auth.email.enter.ConfirmEmailSuccess
import ru.evtatia.sdk.auth.email.enter.Content
import ru.evtatia.sdk.auth.email.enter.EmailChanged
import ru.evtatia.sdk.auth.email.enter.EmailEnterState
import ru.evtatia.sdk.auth.email.enter.EnterAction
import ru.evtatia.sdk.auth.email.enter.EnterProcess
import ru.evtatia.sdk.auth.email.enter.Loading
import ru.evtatia.sdk.auth.email.enter.ResetProcess
import ru.evtatia.sdk.auth.email.enter.RestartProcess
import ru.evtatia.sdk.auth.email.enter.SendEmail
import ru.evtatia.sdk.auth.email.enter.SendEmailRegistrationSuccess
import ru.evtatia.sdk.auth.email.enter.SendEmailSuccess
import ru.evtatia.sdk.auth.email.enter.ShowFailure
import ru.evtatia.sdk.auth.email.enter.ShowFailureMessage
import ru.evtatia.sdk.auth.email.enter.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.email.enter.ShowNextStep
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The e-mail entry's rules: the address can be sent once it looks like one and the process has not
 * expired (an expired one asks to start again); the registration's next step is handed on with
 * the address, and once the two-factor part confirms it the code step goes on.
 */
internal class EmailEnterBusinessLogic(
    private val showState: suspend (EmailEnterState) -> EnterAction,
    private val showEffect: suspend (EnterProcess) -> Unit,
    private val source: suspend () -> EnterAction,
    private val setEmail: suspend (processId: String, email: String) -> Result<RegistrationValue>,
    private val requestCode: suspend (processId: String) -> Result<RegistrationValue>,
    private val now: () -> OffsetDateTime = { OffsetDateTime.now() },
    private val isValidEmail: (String) -> Boolean = { Patterns.EMAIL_ADDRESS.matcher(it).matches() },
) : (EmailEnterState, EnterAction) -> Out<EmailEnterState, EnterAction> {

    override fun invoke(state: EmailEnterState, action: EnterAction): Out<EmailEnterState, EnterAction> {
        val content = when (state) {
            is Content -> state
            is Loading -> state.content
        }
        return when (action) {
            is ChangeEmail -> Out<EmailEnterState, EnterAction>(content) {
                input { EmailChanged(action.email, isValidEmail(action.email.trim())) }
            }
            is EmailChanged -> show(Content(action.email, action.isValidEmail))
            is CheckExpiration -> when {
                action.expireAt?.isAfter(now()) == false ->
                    effect(content, ShowFailureMessage(FeatureFailure(RegistrationProcessError.ProcessExpired)))
                content.emailIsValid -> Out<EmailEnterState, EnterAction>(content) {
                    input { SendEmail(action.processType, action.processId) }
                }
                else -> Out.skip(state, source)
            }
            is SendEmail -> request(content) { setEmail(action.processId, content.email.trim()).fold(::SendEmailRegistrationSuccess, ::failed) }
            is ConfirmEmail -> request(content) { requestCode(action.processId).fold(::ConfirmEmailSuccess, ::failed) }
            is SendEmailRegistrationSuccess -> effect(content, ShowNextRegistrationStep(action.process, content.email))
            is ConfirmEmailSuccess -> effect(content, ShowNextRegistrationStep(action.process, content.email))
            is SendEmailSuccess -> effect(content, ShowNextStep(action.process, content.email))
            is ShowFailure -> effect(content, ShowFailureMessage(action.failure))
            RestartProcess -> effect(content, ResetProcess.INSTANCE)
            // The screen's analytics and a flow given up on elsewhere have no handler here.
            else -> Out.skip(state, source)
        }
    }

    /** Shows the form in progress while [call] runs; its answer is the next action. */
    private fun request(content: Content, call: suspend () -> EnterAction) = Out<EmailEnterState, EnterAction>(Loading(content)) {
        input { showState(this.state) }
        input { call() }
    }

    private fun failed(error: Throwable): EnterAction = ShowFailure(error as? Failure ?: TechnicalFailure(error))

    private fun show(state: EmailEnterState) = Out<EmailEnterState, EnterAction>(state) {
        input { showState(this.state) }
    }

    private fun effect(state: EmailEnterState, effect: EnterProcess) = Out<EmailEnterState, EnterAction>(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }
}
