/*
 * Turns repository results for phone-call authentication into PhoneCall actions. Starting a
 * session maps to success with the phone-call session or to a start failure. Confirming a code
 * maps to success, to a confirm failure with the remaining attempt count, or to a technical
 * failure. Both methods expect every error in a failed Result to be a Failure.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.AuthorizationFailure
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository

internal class PhoneCallInteractorImpl(
    private val repository: AuthSessionRepository
) : PhoneCallScope {
    /**
     * InvalidSecretFailure uses up one attempt, so the count drops by one; AuthorizationFailure
     * keeps it. Any other failure is technical. A non-Failure error throws ClassCastException.
     */
    suspend fun confirm(processId: String, code: String, attempt: Int): PhoneCall.Action =
        repository.checkAuthSession(processId, code)
            .map { PhoneCall.Action.ConfirmSuccess as PhoneCall.Action }
            .getOrElse { error ->
                when (val failure = error as Failure) {
                    is InvalidSecretFailure -> PhoneCall.Action.ConfirmFail(failure, attempt - 1)
                    is AuthorizationFailure -> PhoneCall.Action.ConfirmFail(failure, attempt)
                    else -> PhoneCall.Action.TechnicalFail(failure)
                }
            }

    /**
     * A success is cast to SessionPhoneCall, so a session of any other type throws
     * ClassCastException. Every failure, whatever its kind, becomes SessionStartFail.
     */
    suspend fun startSession(processId: String): PhoneCall.Action =
        repository.startAuthSession(processId, SessionType.PHONE_CALL)
            .map { session -> PhoneCall.Action.SessionStartSuccess(session as SessionPhoneCall) as PhoneCall.Action }
            .getOrElse { error -> PhoneCall.Action.SessionStartFail(error as Failure) }
}
