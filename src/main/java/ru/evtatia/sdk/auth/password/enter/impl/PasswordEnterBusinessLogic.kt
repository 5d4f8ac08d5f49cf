package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.ContactSupport
import ru.evtatia.sdk.auth.api.model.asFailure
import ru.evtatia.sdk.auth.password.enter.RestartProcess
import ru.evtatia.sdk.auth.password.enter.Retry
import ru.evtatia.sdk.auth.password.enter.ShowNotice
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.ErrorContactTechnicalSupport
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPassword
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPasswordOrAccount
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.password.enter.CheckExpiration
import ru.evtatia.sdk.auth.password.enter.Content
import ru.evtatia.sdk.auth.password.enter.EnterPasswordSuccess
import ru.evtatia.sdk.auth.password.enter.PasswordChanged
import ru.evtatia.sdk.auth.password.enter.PasswordEnterAction
import ru.evtatia.sdk.auth.password.enter.PasswordEnterAttemptsLeftFailure
import ru.evtatia.sdk.auth.password.enter.PasswordEnterEffect
import ru.evtatia.sdk.auth.password.enter.PasswordEnterFailure
import ru.evtatia.sdk.auth.password.enter.PasswordEnterProcess
import ru.evtatia.sdk.auth.password.enter.PasswordRecoveryFailure
import ru.evtatia.sdk.auth.password.enter.PasswordRecoverySuccess
import ru.evtatia.sdk.auth.password.enter.PasswordRecoveryTechnicalFailure
import ru.evtatia.sdk.auth.password.enter.Progress
import ru.evtatia.sdk.auth.password.enter.ResetProcess
import ru.evtatia.sdk.auth.password.enter.ShowFailure
import ru.evtatia.sdk.auth.password.enter.ShowNextStep
import ru.evtatia.sdk.auth.password.enter.Submit
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The enter-password screen's rules: an expired process asks to start over (the dialog's action
 * restarts it); "forgot the password" starts the recovery; otherwise the password is
 * sent (for a password change it is the current one, and the recovery process follows). A wrong
 * password stays on the screen as the field's error; other errors and failures are shown as
 * alerts; the next step is handed on.
 */
internal class PasswordEnterBusinessLogic(
    private val showState: suspend (PasswordEnterEffect) -> PasswordEnterAction,
    private val showEffect: suspend (PasswordEnterProcess) -> Unit,
    private val source: suspend () -> PasswordEnterAction,
    private val repository: PasswordEnterRepository,
    private val now: () -> OffsetDateTime = { OffsetDateTime.now() },
) : (PasswordEnterEffect, PasswordEnterAction) -> Out<PasswordEnterEffect, PasswordEnterAction> {

    override fun invoke(state: PasswordEnterEffect, action: PasswordEnterAction): Out<PasswordEnterEffect, PasswordEnterAction> =
        when (state) {
            is Content -> reduce(state, action)
            is Progress -> reduce(state, action)
            else -> Out.skip(state, source)
        }

    private fun reduce(state: Content, action: PasswordEnterAction): Out<PasswordEnterEffect, PasswordEnterAction> = when (action) {
        is PasswordChanged -> show(Content(action.password))
        is CheckExpiration -> if (!action.expireAt.isAfter(now())) {
            effect(state, ShowNotice)
        } else {
            Out<PasswordEnterEffect, PasswordEnterAction>(state) {
                input { Submit(action.password, action.processType, action.processId) }
            }
        }
        is RestartProcess -> effect(state, ResetProcess.INSTANCE)
        is Retry -> Out<PasswordEnterEffect, PasswordEnterAction>(Progress(state.password)) {
            input { showState(this.state) }
            input {
                repository.startRecovery(action.processId).fold(
                    { (process, error) ->
                        if (process != null) PasswordRecoverySuccess(process) else recoveryFailure(requireNotNull(error))
                    },
                    { PasswordRecoveryFailure(it.asFailure()) },
                )
            }
        }
        is Submit -> Out<PasswordEnterEffect, PasswordEnterAction>(Progress(action.password)) {
            input { showState(this.state) }
            input { submit(action) }
        }
        else -> Out.skip(state, source)
    }

    private fun reduce(state: Progress, action: PasswordEnterAction): Out<PasswordEnterEffect, PasswordEnterAction> {
        val content = Content(state.password)
        return when (action) {
            is EnterPasswordSuccess -> effect(content, ShowNextStep(action.process))
            is PasswordRecoverySuccess -> effect(content, ShowNextStep(action.process))
            is PasswordEnterAttemptsLeftFailure -> show(Content(state.password, action.failure))
            is PasswordEnterFailure -> effect(content, ShowFailure(action.failure))
            is PasswordRecoveryFailure -> effect(content, ShowFailure(action.failure))
            // The server asks to write to the support: the screen opens the e-mail app.
            is PasswordRecoveryTechnicalFailure -> effect(content, ContactSupport)
            else -> Out.skip(state, source)
        }
    }

    private suspend fun submit(action: Submit): PasswordEnterAction =
        if (action.processType == ProcessType.CHANGE_PASSWORD) {
            repository.changePassword(action.processId, action.password).fold(
                { (process, error) ->
                    when {
                        process != null -> PasswordRecoverySuccess(process)
                        error.isWrongPassword() -> PasswordEnterAttemptsLeftFailure(FeatureFailure(requireNotNull(error)))
                        else -> recoveryFailure(requireNotNull(error))
                    }
                },
                { PasswordRecoveryFailure(it.asFailure()) },
            )
        } else {
            repository.enterPassword(action.processId, action.password).fold(
                { (process, error) ->
                    when {
                        process != null -> EnterPasswordSuccess(process)
                        error.isWrongPassword() -> PasswordEnterAttemptsLeftFailure(FeatureFailure(requireNotNull(error)))
                        else -> PasswordEnterFailure(FeatureFailure(requireNotNull(error)))
                    }
                },
                { PasswordEnterFailure(it.asFailure()) },
            )
        }

    private fun recoveryFailure(error: ProcessError): PasswordEnterAction =
        if (error is ErrorContactTechnicalSupport) PasswordRecoveryTechnicalFailure(FeatureFailure(error))
        else PasswordRecoveryFailure(FeatureFailure(error))

    private fun ProcessError?.isWrongPassword() = this is ErrorInvalidPassword || this is ErrorInvalidPasswordOrAccount

    private fun show(state: PasswordEnterEffect) = Out<PasswordEnterEffect, PasswordEnterAction>(state) {
        input { showState(this.state) }
    }

    private fun effect(state: PasswordEnterEffect, effect: PasswordEnterProcess) = Out<PasswordEnterEffect, PasswordEnterAction>(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }
}
