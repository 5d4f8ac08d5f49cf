/*
 * Turns the results of the auth session repository into actions for the email-confirmation flow.
 * Each method makes one repository call and folds its Result into an action, so repository errors
 * come back as actions rather than thrown errors.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.exception.AuthorizationFailure
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository

class EmailConfirmEffectsImpl(val repository: AuthSessionRepository) : EmailConfirmEffects {
    /**
     * Sends the code for the process. Success gives ConfirmSuccess. An InvalidSecretFailure uses
     * up one attempt (3 left becomes 2). An AuthorizationFailure keeps the count at 3. Any other
     * Failure gives TechnicalFailure. The error is expected to be a Failure before it is matched.
     */
    override suspend fun confirmCode(
        processId: String,
        confirmCode: String,
        attemptsLeft: Int
    ): EmailConfirm.Action =
        repository.checkAuthSession(
            processId = processId,
            checkCode = confirmCode
        )
            .fold(
                onSuccess = {
                    EmailConfirm.Action.ConfirmSuccess
                },
                onFailure = {
                    when (val failure = it as Failure) {
                        is InvalidSecretFailure -> EmailConfirm.Action.ConfirmFail(
                            failure = failure,
                            attemptsLeft = attemptsLeft - 1
                        )
                        is AuthorizationFailure -> EmailConfirm.Action.ConfirmFail(
                            failure = failure,
                            attemptsLeft = attemptsLeft
                        )
                        else -> EmailConfirm.Action.TechnicalFailure(failure = failure)
                    }
                }
            )

    /**
     * Requests an EMAIL session, so the success value is expected to be a SessionEmail, which the
     * cast relies on. A failure is passed on unchanged inside SessionStartFail.
     */
    override suspend fun startSession(processId: String): EmailConfirm.Action =
        repository.startSession(processId, SessionType.EMAIL)
            .fold(
                onSuccess = { session ->
                    val emailSession = session as SessionEmail
                    EmailConfirm.Action.SessionStartSuccess(emailSession)
                },
                onFailure = { failure ->
                    EmailConfirm.Action.SessionStartFail(failure = failure as Failure)
                }
            )

}
