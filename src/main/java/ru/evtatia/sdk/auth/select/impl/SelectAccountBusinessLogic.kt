package ru.evtatia.sdk.auth.select.impl

import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.select.CreateNewAccount
import ru.evtatia.sdk.auth.select.EnrollmentSuccess
import ru.evtatia.sdk.auth.select.PasswordRecoverySelectAccountSuccess
import ru.evtatia.sdk.auth.select.RegistrationSuccess
import ru.evtatia.sdk.auth.select.SelectAccount
import ru.evtatia.sdk.auth.select.SelectAccountSuccess
import ru.evtatia.sdk.auth.select.SelectEvent
import ru.evtatia.sdk.auth.select.SelectState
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
 * and the accounts shown again. An expired process is not sent.
 */
internal class SelectAccountBusinessLogic(
    private val showState: suspend (SelectAccountState) -> SelectEvent,
    private val showStep: suspend (SelectState) -> Unit,
    private val source: suspend () -> SelectEvent,
    private val repository: AccountSelectRepository,
    private val serverTime: ServerTimeRepository,
) : (SelectAccountState, SelectEvent) -> Out<SelectAccountState, SelectEvent> {

    override fun invoke(state: SelectAccountState, event: SelectEvent): Out<SelectAccountState, SelectEvent> = when {
        state is SelectAccountState.Content && event is SelectAccount ->
            if (event.expireAt?.isBefore(serverTime.now()) == true) {
                step(ShowFailureStep(FeatureFailure(RegistrationProcessError.ProcessExpired)))
            } else {
                request { repository.execute(event.processType, event.uid, event.processId) }
            }
        state is SelectAccountState.Content && event is CreateNewAccount ->
            request { repository.startProcess(event.processType, event.processId, event.prefilledEmail.orEmpty(), event.addToBackStack) }
        state is SelectAccountState.Progress -> when (event) {
            is SelectAccountSuccess -> step(ShowLoginStep(event.loginProcess))
            is PasswordRecoverySelectAccountSuccess -> step(ShowPasswordRecoveryStep(event.passwordRecoveryProcess))
            is EnrollmentSuccess -> step(ShowEnrollmentStep(event.enrollmentProcess))
            is RegistrationSuccess -> step(ShowRegistrationStep(event.registrationProcess))
            is ShowFailure -> step(ShowFailureStep(event.failure))
            else -> Out.skip(state, source)
        }
        else -> Out.skip(state, source)
    }

    private fun request(call: suspend () -> SelectEvent) = Out<SelectAccountState, SelectEvent>(SelectAccountState.Progress) {
        input { showState(this.state) }
        input { call() }
    }

    private fun step(step: SelectState) = Out<SelectAccountState, SelectEvent>(SelectAccountState.Content) {
        output { showStep(step) }
        input { showState(this.state) }
    }
}
