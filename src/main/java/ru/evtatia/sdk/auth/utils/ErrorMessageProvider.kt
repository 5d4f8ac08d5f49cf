/*
 * Turns process errors and failures returned by the auth API into user-facing strings, looked up
 * through the held Context. failureMessage is the entry point for failures. It picks a message by
 * failure type and passes feature and social-account failures to errorMessage, which matches the
 * specific error. providerName supplies the service label that is substituted into social-account
 * messages. Any error or failure type that is not matched falls back to the default error string.
 */
package ru.evtatia.sdk.auth.utils

import android.content.Context
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.model.ErrorAccountForRecoveryNotFound
import ru.evtatia.sdk.auth.api.model.ErrorAccountNotFound
import ru.evtatia.sdk.auth.api.model.ErrorCodeExpired
import ru.evtatia.sdk.auth.api.model.ErrorContactTechnicalSupport
import ru.evtatia.sdk.auth.api.model.ErrorEmailAlreadyTaken
import ru.evtatia.sdk.auth.api.model.ErrorEmailQuarantined
import ru.evtatia.sdk.auth.api.model.ErrorFraudSuspected
import ru.evtatia.sdk.auth.api.model.ErrorInvalidCode
import ru.evtatia.sdk.auth.api.model.ErrorInvalidOauthSecret
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPassword
import ru.evtatia.sdk.auth.api.model.ErrorInvalidPasswordOrAccount
import ru.evtatia.sdk.auth.api.model.ErrorMaxSucceededPasswordAttemptsReached
import ru.evtatia.sdk.auth.api.model.ErrorMaxWrongPasswordAttemptsReached
import ru.evtatia.sdk.auth.api.model.ErrorPasswordRequirementsViolated
import ru.evtatia.sdk.auth.api.model.ErrorPhoneIsAlreadyAssignedToAccountWithoutEmail
import ru.evtatia.sdk.auth.api.model.ErrorPhoneIsSameAsCurrent
import ru.evtatia.sdk.auth.api.model.ErrorSocialAccountAlreadyBound
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.ErrorTooManyLinkedAccountsToPhone
import ru.evtatia.sdk.auth.api.model.ErrorUserTemporaryBanned
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.model.RegistrationRuleViolationFailure
import ru.evtatia.sdk.auth.api.model.RegistrationRuleViolationType
import ru.evtatia.sdk.auth.api.model.SocialAccountAuthFailure
import ru.evtatia.sdk.auth.api.model.SocialAccountFailure

/**
 * Strings are resolved from this context's resources at each call, and nothing is cached in the
 * provider.
 */
class ErrorMessageProvider(@JvmField val context: Context) {

    /**
     * Returns a resource string for each known error, except ErrorPasswordRequirementsViolated,
     * whose own title is returned as is. Error types not listed get auth_default_error.
     */
    fun errorMessage(error: ProcessError) = when (error) {
        is RegistrationProcessError -> when (error) {
            // Each registration error maps to its own registration string. This inner when has no
            // else branch, so it compiles only while it covers every RegistrationProcessError
            // value.
            RegistrationProcessError.AuthorizationIssueLimitExceeded -> context.getString(
                R.string.auth_registration_error_authorization_issue_limit_exceeded
            )

            RegistrationProcessError.EmailAlreadyTaken -> context.getString(R.string.auth_registration_error_email_already_taken)

            RegistrationProcessError.FatalError -> context.getString(R.string.auth_registration_error_fatal_error)

            RegistrationProcessError.PhoneNumberLimitReached -> context.getString(
                R.string.auth_registration_error_phone_number_limit_reached
            )

            RegistrationProcessError.ProcessExpired -> context.getString(
                R.string.auth_registration_error_process_expired
            )

            RegistrationProcessError.RegistrationForbidden -> context.getString(
                R.string.auth_registration_error_registration_forbidden
            )
        }

        is ErrorPasswordRequirementsViolated -> error.title
        is ErrorTooManyLinkedAccountsToPhone -> context.getString(R.string.auth_phone_too_many_accounts_error)
        is ErrorInvalidCode ->
            when (error.attemptsLeft) {
                // The number of attempts left selects the wording: 0 means none remain and 1 means
                // the last one. Any other value, such as 2 or more or a negative number, gets the
                // generic invalid-code text.
                0 -> context.getString(R.string.auth_error_invalid_code_no_attempts)
                1 -> context.getString(R.string.auth_error_invalid_code_last_attempt)
                else -> context.getString(R.string.auth_error_invalid_code)
            }

        is ErrorCodeExpired -> context.getString(R.string.auth_error_code_expired_error)
        is ErrorEmailAlreadyTaken -> context.getString(R.string.auth_email_already_taken_error)
        is ErrorEmailQuarantined -> context.getString(R.string.auth_email_quarantined_error)
        is ErrorTooFrequentlyResend -> context.getString(R.string.auth_too_frequently_resend_error)
        is ErrorUserTemporaryBanned -> context.getString(R.string.auth_user_temporary_banned_error)
        is ErrorFraudSuspected -> context.getString(R.string.auth_fraud_suspected_error)
        is ErrorInvalidPasswordOrAccount -> context.getString(R.string.auth_password_enter_invalid_password_or_account_error)
        is ErrorInvalidPassword -> context.getString(R.string.auth_password_enter_invalid_password_error)
        is ErrorAccountNotFound -> context.getString(R.string.auth_account_not_found)
        is ErrorMaxWrongPasswordAttemptsReached -> context.getString(R.string.auth_max_wrong_password_attempts_reached)
        is ErrorMaxSucceededPasswordAttemptsReached -> context.getString(R.string.auth_max_succeeded_password_attempts_reached)
        is ErrorContactTechnicalSupport -> context.getString(R.string.auth_contact_technical_support)
        is ErrorPhoneIsAlreadyAssignedToAccountWithoutEmail -> context.getString(R.string.auth_phone_is_already_assigned_to_account_without_email)
        is ErrorPhoneIsSameAsCurrent -> context.getString(R.string.auth_phone_is_same_as_current)
        is ErrorAccountForRecoveryNotFound -> context.getString(R.string.auth_account_not_found_error)
        is ErrorSocialAccountAlreadyBound -> context.getString(R.string.auth_social_account_already_bound_error)
        is ErrorInvalidOauthSecret -> context.getString(R.string.auth_social_account_invalid_oauth)
        else -> context.getString(R.string.auth_default_error)
    }

    /**
     * Any provider other than VK, SBER or ESIA yields an empty string, so a social-account message
     * formatted with it gets an empty placeholder.
     */
    fun providerName(service: OauthServiceProvider) = when (service) {
        OauthServiceProvider.VK -> context.getString(R.string.auth_social_account_name_vk_id)
        OauthServiceProvider.SBER -> context.getString(R.string.auth_social_account_name_sber_id)
        OauthServiceProvider.ESIA -> context.getString(R.string.auth_social_account_name_esia)
        else -> ""
    }

    /**
     * Network, illegal-parameter and social-login failures get fixed texts, while feature failures
     * reuse errorMessage. For SocialAccountFailure the error message is used as a format pattern
     * and the provider name fills it. For example, a pattern containing %s with service VK gets
     * the VK name resource in that spot, and a message without a placeholder comes back unchanged.
     */
    fun failureMessage(failure: Failure) = when (failure) {
        is NetworkConnectionFailure -> context.getString(R.string.auth_network_connection_error)
        is FeatureFailure -> errorMessage(failure.error)
        is SocialAccountFailure -> errorMessage(failure.error).format(providerName(failure.service))
        is IllegalParametersFailure -> context.getString(R.string.auth_illegal_parameters_common_error)
        is SocialAccountAuthFailure -> context.getString(R.string.auth_default_social_account_login_error)
        is RegistrationRuleViolationFailure -> when (failure.rule) {
            // Rule violations reuse the same strings as the matching RegistrationProcessError
            // cases, so both paths show identical text. With no else branch, every
            // RegistrationRuleViolationType constant must be listed.
            RegistrationRuleViolationType.EMAIL_ALREADY_TAKEN ->
                context.getString(R.string.auth_registration_error_email_already_taken)
            RegistrationRuleViolationType.PHONE_NUMBER_LIMIT_REACHED ->
                context.getString(R.string.auth_registration_error_phone_number_limit_reached)
        }
        else -> context.getString(R.string.auth_default_error)
    }
}
