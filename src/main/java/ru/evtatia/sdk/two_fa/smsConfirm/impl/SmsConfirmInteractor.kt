/*
 * Turns AuthSessionRepository results into SmsConfirm actions for the SMS confirmation flow. One
 * call starts an SMS session for a process id and the other checks an entered code against it.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.AuthorizationFailure
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class SmsConfirmInteractor(
    private val repository: AuthSessionRepository
): SmsConfirmScope {

    suspend fun startSession(processId: String): SmsConfirm.Action {
        // Throws ClassCastException unless the session is a SessionSms and the failure is a
        // Failure.
        return repository.startAuthSession(processId, SessionType.SMS).fold(
            onSuccess = { SmsConfirm.Action.SessionStartSuccess(it as SessionSms) },
            onFailure = { SmsConfirm.Action.SessionStartFail(it as Failure) }
        )
    }

    /**
     * Example: with attemptsLeft 3, an InvalidSecretFailure gives ConfirmFail with 2, an
     * AuthorizationFailure gives ConfirmFail with 3, and any other Failure becomes TechnicalFail.
     * A throwable that is not a Failure throws ClassCastException at the cast.
     */
    suspend fun confirmSms(processId: String, confirmCode: String, attemptsLeft: Int): SmsConfirm.Action {
        // Only the outcome is used, since ConfirmSuccess carries nothing from the String the check
        // returns.
        return repository.checkAuthSession(processId, confirmCode).fold(
            onSuccess = { SmsConfirm.Action.ConfirmSuccess },
            onFailure = {
                when(it as Failure) {
                    is InvalidSecretFailure -> SmsConfirm.Action.ConfirmFail(it, attemptsLeft - 1)
                    is AuthorizationFailure -> SmsConfirm.Action.ConfirmFail(it, attemptsLeft)
                    else -> SmsConfirm.Action.TechnicalFail(it)
                }
            }
        )
    }
}
