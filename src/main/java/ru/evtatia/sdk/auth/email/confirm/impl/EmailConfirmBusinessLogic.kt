package ru.evtatia.sdk.auth.email.confirm.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.asFailure
import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.email.confirm.BackAction
import ru.evtatia.sdk.auth.email.confirm.BackEffect
import ru.evtatia.sdk.auth.email.confirm.CheckExpiration
import ru.evtatia.sdk.auth.email.confirm.CloseEffect
import ru.evtatia.sdk.auth.email.confirm.CodeChanged
import ru.evtatia.sdk.auth.email.confirm.CodeResent
import ru.evtatia.sdk.auth.email.confirm.ConfirmEmailFail
import ru.evtatia.sdk.auth.email.confirm.ConfirmEmailSuccess
import ru.evtatia.sdk.auth.email.confirm.ConfirmEmailTechnicalError
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmAction
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmEvent
import ru.evtatia.sdk.auth.email.confirm.EmailConfirmViewState
import ru.evtatia.sdk.auth.email.confirm.Forgot
import ru.evtatia.sdk.auth.email.confirm.Invalid
import ru.evtatia.sdk.auth.email.confirm.LoadingEffect
import ru.evtatia.sdk.auth.email.confirm.OffersChecked
import ru.evtatia.sdk.auth.email.confirm.Progress
import ru.evtatia.sdk.auth.email.confirm.Retry
import ru.evtatia.sdk.auth.email.confirm.SendAction
import ru.evtatia.sdk.auth.email.confirm.ShowFailure
import ru.evtatia.sdk.auth.email.confirm.ShowNextStep
import ru.evtatia.sdk.auth.email.confirm.Submit
import ru.evtatia.sdk.auth.email.confirm.Valid
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The e-mail confirmation's rules: a code of the full length can be sent; a wrong code stays on
 * the screen as the field's error, other failures are alerts; the next step takes whether the
 * offers were accepted; an expired process asks to start again.
 */
internal class EmailConfirmBusinessLogic(
    private val showState: suspend (EmailConfirmViewState) -> EmailConfirmAction,
    private val showEffect: suspend (EmailConfirmEvent) -> Unit,
    private val source: suspend () -> EmailConfirmAction,
    private val processType: ru.evtatia.sdk.auth.api.ProcessType,
    private val processId: String,
    private val confirm: suspend (processId: String, code: String) -> Result<Pair<AuthProcess?, ProcessError?>>,
    private val resend: suspend (processId: String) -> Result<ProcessError?>,
    private val now: () -> OffsetDateTime = { OffsetDateTime.now() },
) : (EmailConfirmViewState, EmailConfirmAction) -> Out<EmailConfirmViewState, EmailConfirmAction> {

    override fun invoke(state: EmailConfirmViewState, action: EmailConfirmAction): Out<EmailConfirmViewState, EmailConfirmAction> {
        val code = state.code()
        val offers = state.offers()
        val length = state.length()
        return when (action) {
            is CodeChanged ->
                if (action.code.length == action.secretLength) show(Valid(action.code, null, offers, action.secretLength))
                else show(Invalid(action.code, null, offers, action.secretLength))
            is OffersChecked -> show(
                when (state) {
                    is Valid -> state.copy(offersIsChecked = action.isChecked)
                    is Invalid -> state.copy(offersIsChecked = action.isChecked)
                    else -> state
                }
            )
            SendAction -> if (state is Valid) {
                Out<EmailConfirmViewState, EmailConfirmAction>(state) { input { Submit(processType, processId) } }
            } else Out.skip(state, source)
            is Submit -> Out<EmailConfirmViewState, EmailConfirmAction>(Progress(code, offers, length)) {
                input { showState(this.state) }
                input {
                    confirm(action.processId, code).fold(
                        { (process, error) ->
                            when {
                                process != null -> ConfirmEmailSuccess(process)
                                error is ru.evtatia.sdk.auth.api.model.ErrorInvalidCode -> ConfirmEmailFail(error)
                                else -> ConfirmEmailTechnicalError(requireNotNull(error).toFailure())
                            }
                        },
                        { ConfirmEmailTechnicalError(it.asFailure()) },
                    )
                }
            }
            is ConfirmEmailSuccess -> effect(Valid(code, null, offers, length), ShowNextStep(action.process, offers))
            is ConfirmEmailFail -> show(Invalid("", action.error, offers, length))
            is ConfirmEmailTechnicalError -> effect(
                if (code.length == length) Valid(code, null, offers, length) else Invalid(code, null, offers, length),
                ShowFailure(action.failure),
            )
            is CheckExpiration ->
                if (!action.expireAt.isAfter(now())) effect(state, LoadingEffect) else Out.skip(state, source)
            is Retry -> Out<EmailConfirmViewState, EmailConfirmAction>(state) {
                input {
                    resend(action.processId).fold(
                        { error -> if (error == null) CodeResent else ConfirmEmailTechnicalError(error.toFailure()) },
                        { ConfirmEmailTechnicalError(it.asFailure()) },
                    )
                }
            }
            CodeResent -> show(Invalid("", null, offers, length))
            is Forgot -> effect(state, BackEffect)
            BackAction -> effect(state, CloseEffect)
            // The screen's analytics and help have no handler here.
            else -> Out.skip(state, source)
        }
    }

    private fun EmailConfirmViewState.code() = when (this) {
        is Valid -> code
        is Invalid -> code
        is Progress -> code
        else -> ""
    }

    private fun EmailConfirmViewState.offers() = when (this) {
        is Valid -> offersIsChecked
        is Invalid -> offersIsChecked
        is Progress -> offersIsChecked
        else -> false
    }

    private fun EmailConfirmViewState.length() = when (this) {
        is Valid -> secretLength
        is Invalid -> secretLength
        is Progress -> secretLength
        else -> 0
    }

    private fun show(state: EmailConfirmViewState) = Out<EmailConfirmViewState, EmailConfirmAction>(state) {
        input { showState(this.state) }
    }

    private fun effect(state: EmailConfirmViewState, effect: EmailConfirmEvent) = Out<EmailConfirmViewState, EmailConfirmAction>(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }
}
