package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.select.DismissAction
import ru.evtatia.sdk.auth.select.EmptyState
import ru.evtatia.sdk.auth.select.LoadingState
import ru.evtatia.sdk.auth.select.SelectParams
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.select.CreateNewAccountAction
import ru.evtatia.sdk.auth.select.EnrollmentSuccess
import ru.evtatia.sdk.auth.select.PasswordRecoverySelectAccountSuccess
import ru.evtatia.sdk.auth.select.RegistrationSuccess
import ru.evtatia.sdk.auth.select.SelectAccountAction
import ru.evtatia.sdk.auth.select.SelectAccountSuccess
import ru.evtatia.sdk.auth.select.SelectAction
import ru.evtatia.sdk.auth.select.SelectEffect
import ru.evtatia.sdk.auth.select.ShowEnrollmentStep
import ru.evtatia.sdk.auth.select.ShowFailure
import ru.evtatia.sdk.auth.select.ShowFailureStep
import ru.evtatia.sdk.auth.select.ShowLoginStep
import ru.evtatia.sdk.auth.select.ShowPasswordRecoveryStep
import ru.evtatia.sdk.auth.select.ShowRegistrationStep
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The choose-account screen's rules: choosing an account of an unexpired process sends it for
 * the process's type (sign-in, recovery, enrollment, registration), and creating a new account
 * starts the enrollment or registration; the answer's next step is handed on, a failure shown,
 * and the accounts shown again. An expired process is not sent: the screen asks to start again
 * (the dialog's action starts it over).
 */
internal class SelectAccountBusinessLogic(
    private val showState: suspend (SelectParams) -> SelectAction,
    private val showStep: suspend (SelectEffect) -> Unit,
    private val source: suspend () -> SelectAction,
    private val repository: AccountSelectRepository,
    private val serverTime: ServerTimeRepository,
) : (SelectParams, SelectAction) -> Out<SelectParams, SelectAction> {

    override fun invoke(state: SelectParams, event: SelectAction): Out<SelectParams, SelectAction> = when {
        state is SelectParams.Default && event is SelectAccountAction ->
            if (event.expireAt?.isBefore(serverTime.now()) == true) {
                step(LoadingState)
            } else {
                request { repository.execute(event.processType, event.uid, event.processId) }
            }
        state is SelectParams.Default && event is CreateNewAccountAction ->
            request { repository.startProcess(event.processType, event.processId, event.prefilledEmail.orEmpty(), event.addToBackStack) }
        event is DismissAction -> step(EmptyState)
        state is SelectParams.Progress -> when (event) {
            is SelectAccountSuccess -> step(ShowLoginStep(event.loginProcess))
            is PasswordRecoverySelectAccountSuccess -> step(ShowPasswordRecoveryStep(event.passwordRecoveryProcess))
            is EnrollmentSuccess -> step(ShowEnrollmentStep(event.enrollmentProcess))
            is RegistrationSuccess -> step(ShowRegistrationStep(event.registrationProcess))
            is ShowFailure -> step(ShowFailureStep(event.failure))
            else -> Out.skip(state, source)
        }
        else -> Out.skip(state, source)
    }

    private fun request(call: suspend () -> SelectAction) = Out<SelectParams, SelectAction>(SelectParams.Progress) {
        input { showState(this.state) }
        input { call() }
    }

    private fun step(step: SelectEffect) = Out<SelectParams, SelectAction>(SelectParams.Default) {
        output { showStep(step) }
        input { showState(this.state) }
    }
}
