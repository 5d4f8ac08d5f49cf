/*
 * Starts an interactor session for the process id held by an Error state and returns the
 * interactor's result unchanged.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Loads process for error state.
 */
internal class LoadProcessForError(
    private val state: SmsConfirm.State.Error,
    private val deps: SmsConfirmInteractor
) {

    suspend operator fun invoke() = deps.startSession(state.processId)
}
