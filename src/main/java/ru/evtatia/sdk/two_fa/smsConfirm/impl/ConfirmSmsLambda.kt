package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class ConfirmSmsLambda(
    private val parent: SmsConfirmFactory,
    private val confirmState: SmsConfirm.State.Confirm
) : suspend () -> SmsConfirm.Action {
    override suspend fun invoke(): SmsConfirm.Action {
        // Uses confirmState, the Confirm state passed in at construction, rather than the parent's current
        // state. The scope must be an SmsConfirmInteractor.
        return (parent.scope as SmsConfirmInteractor).confirmSms(processId = confirmState.processId, confirmCode = confirmState.confirmCode, attemptsLeft = confirmState.session.attemptsLeft)
    }
}
