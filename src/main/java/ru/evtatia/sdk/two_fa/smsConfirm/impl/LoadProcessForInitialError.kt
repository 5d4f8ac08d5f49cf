/*
 * Starts an interactor session for the process id held by an InitialError state and passes the
 * interactor's result straight back.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Loads process for initial error state.
 */
internal class LoadProcessForInitialError(
    private val state: SmsConfirm.State.InitialError,
    private val deps: SmsConfirmInteractor
) {

    suspend operator fun invoke() = deps.startSession(state.processId)
}
