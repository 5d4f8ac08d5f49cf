package ru.evtatia.sdk.auth.phone.confirm.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.asFailure
import ru.evtatia.sdk.auth.api.AuthProcess
import ru.evtatia.sdk.auth.api.model.ErrorInvalidCode
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.phone.confirm.BackEvent
import ru.evtatia.sdk.auth.phone.confirm.CodeChanged
import ru.evtatia.sdk.auth.phone.confirm.CodeValid
import ru.evtatia.sdk.auth.phone.confirm.ConfirmPhoneFail
import ru.evtatia.sdk.auth.phone.confirm.ConfirmPhoneSuccess
import ru.evtatia.sdk.auth.phone.confirm.Content
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmEffect
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmEvent
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmProcess
import ru.evtatia.sdk.auth.phone.confirm.PhoneConfirmScreenAction
import ru.evtatia.sdk.auth.phone.confirm.Progress
import ru.evtatia.sdk.auth.phone.confirm.ResetProcess
import ru.evtatia.sdk.auth.phone.confirm.Retry
import ru.evtatia.sdk.auth.phone.confirm.ShowFailure
import ru.evtatia.sdk.auth.phone.confirm.ShowNextStep
import ru.evtatia.sdk.auth.phone.confirm.TechnicalError
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The phone confirmation's rules: a code typed in full is checked (unless the process has
 * expired: it starts over); a wrong code stays on the screen as the field's error, other failures
 * are alerts; a new code may be asked for once the resend time has come.
 */
internal class PhoneConfirmBusinessLogic(
    private val showState: suspend (PhoneConfirmEffect) -> PhoneConfirmScreenAction,
    private val showEffect: suspend (PhoneConfirmProcess) -> Unit,
    private val source: suspend () -> PhoneConfirmScreenAction,
    private val confirm: suspend (processId: String, code: String) -> Result<Pair<AuthProcess?, ProcessError?>>,
    private val resend: suspend (processId: String) -> Result<Pair<OffsetDateTime?, ProcessError?>>,
    private val now: () -> OffsetDateTime = { OffsetDateTime.now() },
) : (PhoneConfirmEffect, PhoneConfirmScreenAction) -> Out<PhoneConfirmEffect, PhoneConfirmScreenAction> {

    private var lastContent: Content? = null

    override fun invoke(state: PhoneConfirmEffect, action: PhoneConfirmScreenAction): Out<PhoneConfirmEffect, PhoneConfirmScreenAction> {
        val content = state as? Content ?: (state as Progress).let { p ->
            lastContent?.copy(confirmCode = p.confirmCode, isEnabledRetryAction = p.isEnabledRetryAction)
                ?: Content(confirmCode = p.confirmCode, isEnabledRetryAction = p.isEnabledRetryAction)
        }
        lastContent = content
        return when (action) {
            is PhoneConfirmEvent.Init -> {
                val from = action.nextResendFrom?.value?.let { OffsetDateTime.parse(it.toString()) }
                show(content.copy(nextResendFrom = from, isEnabledRetryAction = from == null || !from.isAfter(now())))
            }
            is CodeChanged -> when {
                !action.expireAt.isAfter(now()) -> effect(content, ResetProcess.instance)
                action.value.length < action.secretLength -> show(content.copy(confirmCode = action.value, error = null))
                else -> Out<PhoneConfirmEffect, PhoneConfirmScreenAction>(content) {
                    input { CodeValid(action.value, action.processId, action.processType) }
                }
            }
            is CodeValid -> Out<PhoneConfirmEffect, PhoneConfirmScreenAction>(Progress(action.value, content.isEnabledRetryAction)) {
                input { showState(this.state) }
                input {
                    confirm(action.processId, action.value).fold(
                        { (process, error) ->
                            when {
                                process != null -> ConfirmPhoneSuccess(process)
                                error is ErrorInvalidCode -> ConfirmPhoneFail(FeatureFailure(error))
                                else -> TechnicalError(requireNotNull(error).toFailure())
                            }
                        },
                        { TechnicalError(it.asFailure()) },
                    )
                }
            }
            is ConfirmPhoneSuccess -> effect(content, ShowNextStep(action.process))
            is ConfirmPhoneFail -> show(content.copy(confirmCode = "", error = action.error))
            is TechnicalError -> effect(content.copy(confirmCode = ""), ShowFailure(action.failure))
            is Retry -> Out<PhoneConfirmEffect, PhoneConfirmScreenAction>(content.copy(isEnabledRetryAction = false)) {
                input { showState(this.state) }
                input {
                    resend(action.processId).fold(
                        { (next, error) -> if (error == null) PhoneConfirmEvent.CodeResent(next) else TechnicalError(error.toFailure()) },
                        { TechnicalError(it.asFailure()) },
                    )
                }
            }
            is PhoneConfirmEvent.CodeResent -> show(content.copy(confirmCode = "", error = null, nextResendFrom = action.nextResendFrom))
            PhoneConfirmEvent.Close -> effect(content, ResetProcess.instance)
            PhoneConfirmEvent.Back -> effect(content, BackEvent)
            // The screen's analytics has no logger here, and nothing asks for the forgotten phone.
            else -> Out.skip(state, source)
        }
    }

    private fun show(state: PhoneConfirmEffect) = Out<PhoneConfirmEffect, PhoneConfirmScreenAction>(state) {
        input { showState(this.state) }
    }

    private fun effect(state: PhoneConfirmEffect, effect: PhoneConfirmProcess) = Out<PhoneConfirmEffect, PhoneConfirmScreenAction>(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }
}
