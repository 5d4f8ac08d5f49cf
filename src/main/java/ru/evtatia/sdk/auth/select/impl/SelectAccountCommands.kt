/*
 * Runs the network step of the account-selection screen for each auth process type and turns each
 * repository Result into a screen outcome: a success object carrying the server's process, or
 * ShowFailureState. executeProcess and startProcess dispatch on ProcessType to private helpers.
 * Three of these wrap a repository call in the same bounded retry loop, which repeats only while
 * the reply is an error response whose error is ErrorProcessingRequest. loginEnrollment makes one
 * call without retry, and the class keeps no mutable state between calls.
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
import ru.evtatia.sdk.auth.select.EnrollmentSuccess
import ru.evtatia.sdk.auth.select.PasswordRecoverySelectAccountSuccess
import ru.evtatia.sdk.auth.select.RegistrationSuccess
import ru.evtatia.sdk.auth.select.SelectAccountSuccess
import ru.evtatia.sdk.auth.select.ShowFailureState

/**
 * Each repository is called only by the helpers for its process type: enrollmentApi from
 * suggestAccountWithRetry, passwordRecoveryApi from passwordRecoveryWithRetry, and loginApi from
 * loginWithRetry and loginEnrollment.
 */
internal class SelectAccountCommands(
    private val enrollmentApi: EnrollmentRepository,
    private val loginApi: LoginRepository,
    private val passwordRecoveryApi: PasswordRecoveryRepository,
    override val serverTimeApi: ServerTimeRepository
) : SelectCommands {
    /**
     * Runs the step after an account has been chosen. ENROLLMENT and REGISTRATION share
     * loginEnrollment, so both go through loginApi.login, and any other type throws
     * IllegalStateException.
     */
    override suspend fun executeProcess(
        processType: ProcessType,
        login: String,
        processId: String
    ): Any? =
        when (processType) {
            ProcessType.LOGIN -> loginWithRetry(processId, login)
            ProcessType.PASSWORD_RECOVERY -> passwordRecoveryWithRetry(processId, login)
            ProcessType.ENROLLMENT, ProcessType.REGISTRATION -> loginEnrollment(processId, login)
            else -> throw IllegalStateException("no command for process $this")
        }

    /**
     * Only ENROLLMENT and REGISTRATION are accepted. Registration makes no network call here: it
     * hands processId, marketingAgreement and login on in SetEmail, with the last field null.
     */
    override suspend fun startProcess(
        processType: ProcessType,
        processId: String,
        login: String,
        marketingAgreement: Boolean
    ): Any? =
        when (processType) {
            // Enrollment first asks enrollmentApi to suggest an account, retrying while the reply
            // carries ErrorProcessingRequest.
            ProcessType.ENROLLMENT -> suggestAccountWithRetry(processId)
            ProcessType.REGISTRATION -> RegistrationSuccess(SetEmail(processId, marketingAgreement, login, null))
            else -> throw IllegalStateException("no command for process $this")
        }

    /**
     * Calls suggestAccount and inspects the reply. A successful Result holding an
     * EnrollmentSuggestAccountContinueErrorResponse whose error is ErrorProcessingRequest causes a
     * wait and another call; any other reply is mapped and returned at once. For example, if
     * attempts 1 to 4 all get ErrorProcessingRequest, four waits happen, and attempt 5 returns
     * ShowFailureState(error.toFailure()) whatever it receives.
     */
    private suspend fun suggestAccountWithRetry(processId: String): Any? {
        var attempt = 1 // Up to 5 attempts (1 initial + 4 retries)
        while (attempt < 6) {
            val result = enrollmentApi.suggestAccount(processId)
            // getOrNull gives null for a failed Result, and the safe cast gives null for a success
            // reply, so both leave errorProcessingRequest null and end the loop on the first
            // attempt.
            val errorProcessingResponse = result.getOrNull() as? EnrollmentSuggestAccountContinueErrorResponse
            val errorProcessingRequest =
                errorProcessingResponse?.error as? ErrorProcessingRequest

            // The attempt >= 5 check is what bounds the loop: on the fifth attempt even an
            // ErrorProcessingRequest reply is returned, mapped to ShowFailureState.
            if (errorProcessingRequest == null || attempt >= 5) {
                // A failed Result must carry a Failure as its exception, because onFailure casts
                // it to Failure before wrapping it in ShowFailureState.
                return result
                    .fold(
                        onSuccess = { response ->
                            when (response) {
                                is EnrollmentSuggestAccountContinueSuccessResponse -> {
                                    EnrollmentSuccess(response.process)
                                }

                                is EnrollmentSuggestAccountContinueErrorResponse -> {
                                    ShowFailureState(response.error.toFailure())
                                }
                            }
                        },
                        onFailure = { exception ->
                            val failure = exception as Failure
                            ShowFailureState(failure)
                        }
                    )
            }

            // retryAfter is converted with toLong() and waited as that many milliseconds; a null
            // retryAfter gives 0, so the next call follows without a pause. For example, a
            // retryAfter of 1500 waits 1.5 s before attempt 2.
            delay(errorProcessingRequest.retryAfter?.toLong() ?: 0L)
            attempt++
        }

        return ShowFailureState(TechnicalFailure())
    }

    /**
     * Same retry rules as suggestAccountWithRetry, around loginApi.chooseAccount with the chosen
     * login. A success becomes SelectAccountSuccess.
     */
    private suspend fun loginWithRetry(processId: String, login: String): Any? {
        var attempt = 1 // Up to 5 attempts (1 initial + 4 retries)
        while (attempt < 6) {
            // Each retry sends a fresh LoginChooseAccountRequest with the same processId and
            // login.
            val result = loginApi.chooseAccount(
                processId, LoginChooseAccountRequest(login)
            )
            // Only LoginChooseAccountErrorResponse is inspected for retry; a success reply or a
            // failed Result returns on the first attempt.
            val errorProcessingResponse = result.getOrNull() as? LoginChooseAccountErrorResponse
            val errorProcessingRequest =
                errorProcessingResponse?.error as? ErrorProcessingRequest

            if (errorProcessingRequest == null || attempt >= 5) {
                return result
                    .fold(
                        onSuccess = { response ->
                            when (response) {
                                is LoginChooseAccountSuccessResponse -> {
                                    SelectAccountSuccess(response.process)
                                }

                                is LoginChooseAccountErrorResponse -> {
                                    ShowFailureState(response.error.toFailure())
                                }
                            }
                        },
                        onFailure = { exception ->
                            val failure = exception as Failure
                            ShowFailureState(failure)
                        }
                    )
            }

            // The wait rule is the same as in suggestAccountWithRetry: retryAfter milliseconds, or
            // no pause when it is null.
            delay(errorProcessingRequest.retryAfter?.toLong() ?: 0L)
            attempt++
        }

        return ShowFailureState(TechnicalFailure())
    }

    /**
     * Same retry rules as suggestAccountWithRetry, around passwordRecoveryApi.chooseAccount. A
     * success becomes PasswordRecoverySelectAccountSuccess.
     */
    private suspend fun passwordRecoveryWithRetry(processId: String, login: String): Any? {
        var attempt = 1 // Up to 5 attempts (1 initial + 4 retries)
        while (attempt < 6) {
            val result = passwordRecoveryApi.chooseAccount(
                processId, PasswordRecoveryChooseAccountRequest(login)
            )
            // Only PasswordRecoveryChooseAccountErrorResponse carrying ErrorProcessingRequest
            // leads to another call; anything else is mapped at once.
            val errorProcessingResponse = result.getOrNull() as? PasswordRecoveryChooseAccountErrorResponse
            val errorProcessingRequest =
                errorProcessingResponse?.error as? ErrorProcessingRequest

            if (errorProcessingRequest == null || attempt >= 5) {
                return result.fold(
                    onSuccess = { response ->
                        when (response) {
                            is PasswordRecoveryChooseAccountSuccessResponse -> {
                                PasswordRecoverySelectAccountSuccess(response.process)
                            }

                            is PasswordRecoveryChooseAccountErrorResponse -> {
                                ShowFailureState(response.error.toFailure())
                            }
                        }
                    },
                    onFailure = { exception ->
                        val failure = exception as Failure
                        ShowFailureState(failure)
                    }
                )
            }

            // The wait is counted before attempt is incremented, so at most four waits happen
            // before the fifth reply is returned.
            delay(errorProcessingRequest.retryAfter?.toLong() ?: 0L)
            attempt++
        }

        return ShowFailureState(TechnicalFailure())
    }

    /**
     * A single enroll call with no retry. The only success reply handled is LoginSuccessResponse,
     * which becomes SelectAccountSuccess.
     */
    private suspend fun loginEnrollment(processId: String, login: String): Any? {
        // processId and login both go into one LoginEnrollmentRequest. The same call serves
        // ENROLLMENT and REGISTRATION, and a failed Result becomes ShowFailureState through the
        // same Failure cast.
        return loginApi.login(LoginEnrollmentRequest(processId, login))
            .fold(
                onSuccess = { response ->
                    when (response) {
                        is LoginSuccessResponse -> {
                            SelectAccountSuccess(response.process)
                        }
                    }
                },
                onFailure = { exception ->
                    val failure = exception as Failure
                    ShowFailureState(failure)
                }
            )
    }
}
