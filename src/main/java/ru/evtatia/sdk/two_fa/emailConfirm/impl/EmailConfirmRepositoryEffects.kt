/*
 * Converts AuthSessionRepository results for an email auth session into reducer Actions. startSession
 * requests an EMAIL session and yields SessionStartSuccess or SessionStartFail. confirmCode checks
 * the entered code and yields ConfirmSuccess, ConfirmFail or TechnicalFailure, recomputing the
 * attempts left. EmailConfirmReducer feeds these Actions back into its Init and Confirm states.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.ConfirmFail
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.ConfirmSuccess
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.SessionStartFail
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.SessionStartSuccess
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action.TechnicalFailure
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.AuthorizationFailure
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository

internal class EmailConfirmRepositoryEffects(private val repository: AuthSessionRepository) : ConfirmEffects, EmailConfirmEvents {

    /**
     * attemptsLeft is the Content session's count; for example 3 with InvalidSecretFailure gives
     * ConfirmFail with 2, which the reducer copies into the Error state's session.
     */
    @Suppress("DuplicatedCode")
    override suspend fun confirmCode(
        processId: String,
        confirmCode: String,
        attemptsLeft: Int
    ): Action {
        // Only the failure is inspected; any successful result maps to ConfirmSuccess.
        val failure = repository.checkAuthSession(processId, confirmCode).exceptionOrNull()
        // An invalid code costs one attempt; other confirmation errors keep the count.
        return failure?.let {
            // Errors other than the two confirmation types become TechnicalFailure, which the
            // reducer turns back into Content with the code kept.
            when (val error = it as Failure) {
                is InvalidSecretFailure -> ConfirmFail(error, attemptsLeft - 1)
                is AuthorizationFailure -> ConfirmFail(error, attemptsLeft)
                else -> TechnicalFailure(error)
            }
        } ?: ConfirmSuccess
    }

    /**
     * The successful result is cast to SessionEmail, which becomes the session held by Content,
     * including codeLength and attemptsLeft.
     */
    override suspend fun startSession(processId: String): Action =
        repository.startAuthSession(processId, SessionType.EMAIL).fold(onSuccess = {
            SessionStartSuccess(it as SessionEmail)
        }, onFailure = {
            SessionStartFail(it as Failure)
        })

}
