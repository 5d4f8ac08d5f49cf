package ru.evtatia.sdk.auth.api.model

import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.deserializer.OffsetDateTimeSerializer

/**
 * An error the sign-in server reports for a process step; the body names it by "type".
 */
@Serializable
sealed class ProcessError

@Serializable @SerialName("InvalidCode")
data class ErrorInvalidCode(val attemptsLeft: Int? = null) : ProcessError()

@Serializable @SerialName("CodeExpired")
data object ErrorCodeExpired : ProcessError()

@Serializable @SerialName("TooFrequentlyResend")
data class ErrorTooFrequentlyResend(
    @Serializable(with = OffsetDateTimeSerializer::class) val nextResendFrom: OffsetDateTime
) : ProcessError()

@Serializable @SerialName("ProcessingRequest")
data class ErrorProcessingRequest(val retryAfter: Int? = null) : ProcessError()

@Serializable @SerialName("PasswordRequirementsViolated")
data class ErrorPasswordRequirementsViolated(val title: String) : ProcessError()

@Serializable @SerialName("InvalidPassword")
data object ErrorInvalidPassword : ProcessError()

@Serializable @SerialName("InvalidPasswordOrAccount")
data object ErrorInvalidPasswordOrAccount : ProcessError()

@Serializable @SerialName("AccountNotFound")
data object ErrorAccountNotFound : ProcessError()

@Serializable @SerialName("AccountForRecoveryNotFound")
data object ErrorAccountForRecoveryNotFound : ProcessError()

@Serializable @SerialName("EmailAlreadyTaken")
data object ErrorEmailAlreadyTaken : ProcessError()

@Serializable @SerialName("EmailQuarantined")
data object ErrorEmailQuarantined : ProcessError()

@Serializable @SerialName("UserTemporaryBanned")
data object ErrorUserTemporaryBanned : ProcessError()

@Serializable @SerialName("FraudSuspected")
data object ErrorFraudSuspected : ProcessError()

@Serializable @SerialName("MaxWrongPasswordAttemptsReached")
data object ErrorMaxWrongPasswordAttemptsReached : ProcessError()

@Serializable @SerialName("MaxSucceededPasswordAttemptsReached")
data object ErrorMaxSucceededPasswordAttemptsReached : ProcessError()

@Serializable @SerialName("ContactTechnicalSupport")
data object ErrorContactTechnicalSupport : ProcessError()

@Serializable @SerialName("TooManyLinkedAccountsToPhone")
data object ErrorTooManyLinkedAccountsToPhone : ProcessError()

@Serializable @SerialName("PhoneIsAlreadyAssignedToAccountWithoutEmail")
data object ErrorPhoneIsAlreadyAssignedToAccountWithoutEmail : ProcessError()

@Serializable @SerialName("PhoneIsSameAsCurrent")
data object ErrorPhoneIsSameAsCurrent : ProcessError()

@Serializable @SerialName("SocialAccountAlreadyBound")
data object ErrorSocialAccountAlreadyBound : ProcessError()

@Serializable @SerialName("InvalidOauthSecret")
data object ErrorInvalidOauthSecret : ProcessError()

@Serializable @SerialName("OauthAccountNotConnected")
data class ErrorOauthAccountNotConnected(val oauthService: String? = null) : ProcessError()

/**
 * The registration process's own errors.
 */
@Serializable
sealed class RegistrationProcessError : ProcessError() {
    @Serializable @SerialName("AuthorizationIssueLimitExceeded")
    data object AuthorizationIssueLimitExceeded : RegistrationProcessError()

    @Serializable @SerialName("RegistrationEmailAlreadyTaken")
    data object EmailAlreadyTaken : RegistrationProcessError()

    @Serializable @SerialName("FatalError")
    data object FatalError : RegistrationProcessError()

    @Serializable @SerialName("PhoneNumberLimitReached")
    data object PhoneNumberLimitReached : RegistrationProcessError()

    @Serializable @SerialName("ProcessExpired")
    data object ProcessExpired : RegistrationProcessError()

    @Serializable @SerialName("RegistrationForbidden")
    data object RegistrationForbidden : RegistrationProcessError()
}

@Serializable
enum class RegistrationRuleViolationType {
    EMAIL_ALREADY_TAKEN,
    PHONE_NUMBER_LIMIT_REACHED,
}
