/*
 * Starts an interactor session for the process id carried by a Content state and returns the
 * interactor's result unchanged.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

/**
 * Loads process for content state.
 */
internal class LoadProcessForContent(
    private val state: SmsConfirm.State.Content,
    private val deps: SmsConfirmInteractor
) {

    suspend operator fun invoke() = deps.startSession(state.processId)
}
