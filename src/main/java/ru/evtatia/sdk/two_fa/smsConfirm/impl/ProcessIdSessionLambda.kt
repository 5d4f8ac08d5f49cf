/*
 * When invoked, starts an SMS session for the process id in the parent's state as read at that
 * moment, using the scope cast to SmsConfirmInteractor.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class ProcessIdSessionLambda(
    private val parent: SmsConfirmFactory
) : suspend () -> SmsConfirm.Action {
    override suspend fun invoke(): SmsConfirm.Action {
        return (parent.scope as SmsConfirmInteractor).startSession(processId = parent.state.processId)
    }
}
