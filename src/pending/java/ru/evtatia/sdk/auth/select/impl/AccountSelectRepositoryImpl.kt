/*
 * Turns a user's account choice, or the start of a process, into an Action for the enrollment,
 * registration, login and password-recovery flows. execute and startProcess pick a private helper
 * by ProcessType; each helper calls the matching repository and maps its Result, so a success
 * response becomes the flow's success action and a server error response or a failure becomes
 * ShowFailureAction. The login, password-recovery and enrollment-suggest calls are repeated while
 * the server answers ErrorProcessingRequest, pausing for its retryAfter value between tries, while
 * the login-enrollment call is made once. A process type without a branch throws
 * IllegalStateException through error().
 */
package ru.evtatia.sdk.auth.select.impl

import kotlinx.coroutines.delay
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.enrollment.EnrollmentRepository
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentSuggestAccountContinueSuccessResponse
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountRequest
import ru.evtatia.sdk.auth.api.login.method.LoginChooseAccountSuccessResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnrollmentRequest
import ru.evtatia.sdk.auth.api.login.method.LoginSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.api.passwordRecovery.PasswordRecoveryRepository
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountRequest
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountSuccessResponse
import ru.evtatia.sdk.auth.api.registrationV2.domain.SetEmail
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.select.EnrollmentSuccessAction
import ru.evtatia.sdk.auth.select.PasswordRecoverySelectAccountSuccessAction
import ru.evtatia.sdk.auth.select.RegistrationSuccessAction
import ru.evtatia.sdk.auth.select.SelectAccountSuccessAction
import ru.evtatia.sdk.auth.select.ShowFailureAction

class AccountSelectRepositoryImpl(
    private val enrollmentApi: EnrollmentRepository,
    private val loginApi: LoginRepository,
    private val passwordRecoveryApi: PasswordRecoveryRepository,
    private val serverTimeApi: ServerTimeRepository
) : AccountSelectRepository {

    /**
     * Handles the account the user picked for an already started process; accountId and processId
     * are passed through unchanged to the chosen helper.
     */
    override suspend fun execute(
        type: ProcessType,
        accountId: String,
        processId: String
    ): Action = when (type) {
        // Enrollment and registration finish the same way, through one login-enrollment call with
        // no retry.
        ProcessType.ENROLLMENT, ProcessType.REGISTRATION -> loginEnrollment(processId, accountId)
        ProcessType.LOGIN -> chooseLoginAccount(processId, accountId)
        ProcessType.PASSWORD_RECOVERY -> choosePasswordRecoveryAccount(processId, accountId)
        else -> error("no command for process $type")
    }

    /**
     * Begins the account-selection step; only ENROLLMENT reaches the server, and any type other
     * than ENROLLMENT or REGISTRATION throws.
     */
    override suspend fun startProcess(
        type: ProcessType,
        processId: String,
        email: String,
        requestClient: Boolean
    ): Action = when (type) {
        ProcessType.ENROLLMENT -> suggestAccountContinue(processId)
        // No request is made here: the action carries the process id, the requestClient flag and
        // the email straight into SetEmail, with null as the last argument.
        ProcessType.REGISTRATION -> RegistrationSuccessAction(SetEmail(processId, requestClient, email, null))
        else -> error("no command for process $type")
    }

    private suspend fun chooseLoginAccount(processId: String, accountId: String): Action {
        // Repeats the request while the server reports it is still processing, up to five attempts
        var attempt = 1
        // attempt counts from 1 and the check below returns once attempt reaches 5, so at most
        // five requests are sent with at most four pauses between them.
        while (attempt < 6) {
            val result = loginApi.chooseAccount(processId, LoginChooseAccountRequest(accountId))
            // getOrNull yields null when the call itself failed, so error is null then and the
            // check below returns at once without a retry.
            val error = (result.getOrNull() as? LoginChooseAccountErrorResponse)?.error
            // Returns on any outcome except a processing error, and on the fifth attempt returns
            // even that error, which then becomes ShowFailureAction through toFailure.
            if (error !is ErrorProcessingRequest || attempt >= 5) {
                return result.fold(
                    onSuccess = {
                        when (it) {
                            is LoginChooseAccountSuccessResponse -> SelectAccountSuccessAction(it.process)
                            is LoginChooseAccountErrorResponse -> ShowFailureAction(it.error.toFailure())
                        }
                    },
                    onFailure = {
                        ShowFailureAction(it as Failure)
                    }
                )
            }
            // Reaching here means error is an ErrorProcessingRequest; retryAfter is passed to
            // delay as milliseconds, so 500 waits half a second and null retries at once.
            delay((error.retryAfter ?: 0).toLong())
            attempt++
        }
        return ShowFailureAction(TechnicalFailure())
    }

    private suspend fun choosePasswordRecoveryAccount(processId: String, accountId: String): Action {
        // Repeats the request while the server reports it is still processing, up to five attempts
        var attempt = 1
        while (attempt < 6) {
            // Same retry scheme as chooseLoginAccount, with the recovery request and the recovery
            // success action.
            val result = passwordRecoveryApi.chooseAccount(processId, PasswordRecoveryChooseAccountRequest(accountId))
            val error = (result.getOrNull() as? PasswordRecoveryChooseAccountErrorResponse)?.error
            if (error !is ErrorProcessingRequest || attempt >= 5) {
                return result.fold(
                    onSuccess = {
                        when (it) {
                            is PasswordRecoveryChooseAccountSuccessResponse -> PasswordRecoverySelectAccountSuccessAction(it.process)
                            is PasswordRecoveryChooseAccountErrorResponse -> ShowFailureAction(
                                it.error.toFailure()
                            )
                        }
                    },
                    onFailure = {
                        ShowFailureAction(it as Failure)
                    }
                )
            }
            // Waits for the server-given retryAfter in milliseconds, or not at all when it is
            // null, before the next attempt.
            delay((error.retryAfter ?: 0).toLong())
            attempt++
        }
        return ShowFailureAction(TechnicalFailure())
    }

    /**
     * The when on the success value has only the LoginSuccessResponse branch, so the login call
     * has no error-response case to map, unlike the retrying helpers.
     */
    private suspend fun loginEnrollment(processId: String, accountId: String): Action =
        loginApi.login(
            LoginEnrollmentRequest(
                processId,
                accountId
            )
        ).fold(
            onSuccess = {
                when (it) {
                    is LoginSuccessResponse -> SelectAccountSuccessAction(it.process)
                }
            },
            onFailure = {
                ShowFailureAction(it as Failure)
            }
        )

    /**
     * Takes no account id: the server is asked to suggest an account for the enrollment process,
     * and the loop repeats that request under the same processing-error rule.
     */
    private suspend fun suggestAccountContinue(processId: String): Action {
        // Repeats the request while the server reports it is still processing, up to five attempts
        var attempt = 1
        while (attempt < 6) {
            val result = enrollmentApi.suggestAccount(processId)
            // A failed call gives null here, so only an error response carrying
            // ErrorProcessingRequest causes another attempt.
            val error = (result.getOrNull() as? EnrollmentSuggestAccountContinueErrorResponse)?.error
            if (error !is ErrorProcessingRequest || attempt >= 5) {
                return result.fold(
                    onSuccess = {
                        when (it) {
                            is EnrollmentSuggestAccountContinueSuccessResponse -> EnrollmentSuccessAction(it.process)
                            is EnrollmentSuggestAccountContinueErrorResponse -> ShowFailureAction(
                                it.error.toFailure()
                            )
                        }
                    },
                    onFailure = {
                        ShowFailureAction(it as Failure)
                    }
                )
            }
            // For example, retryAfter 1000 on attempts one to four waits about four seconds in
            // total before the fifth and last request.
            delay((error.retryAfter ?: 0).toLong())
            attempt++
        }
        return ShowFailureAction(TechnicalFailure())
    }
}
