package ru.evtatia.sdk.auth.api.registrationV2.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * The registration step the server answers with, named by "type"; an unknown type reads as the
 * default type, which the mapper turns into a fatal error.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = RegistrationProcessBaseDefaultType::class,
)
@JsonSubTypes(
    JsonSubTypes.Type(value = RegistrationProcessAcquireAuthorization::class, name = "AcquireAuthorization"),
    JsonSubTypes.Type(value = RegistrationProcessFailure::class, name = "Failure"),
    JsonSubTypes.Type(value = RegistrationProcessRequire2faEmail::class, name = "Require2faEmail"),
    JsonSubTypes.Type(value = RegistrationProcessRequire2faPhone::class, name = "Require2faPhone"),
    JsonSubTypes.Type(value = RegistrationProcessSetEmail::class, name = "SetEmail"),
    JsonSubTypes.Type(value = RegistrationProcessSetPassword::class, name = "SetPassword"),
    JsonSubTypes.Type(value = RegistrationProcessSetPhone::class, name = "SetPhone"),
    JsonSubTypes.Type(value = RegistrationProcessSuccess::class, name = "Success"),
)
abstract class RegistrationProcessBase {
    abstract val id: String
    abstract val addToBackStack: Boolean
}

data class RegistrationProcessBaseDefaultType(
    @JsonProperty("id") override val id: String,
    @JsonProperty("addToBackStack") override val addToBackStack: Boolean,
) : RegistrationProcessBase()

data class RegistrationProcessAcquireAuthorization(
    @JsonProperty("id") override val id: String,
    @JsonProperty("addToBackStack") override val addToBackStack: Boolean,
) : RegistrationProcessBase()

data class RegistrationProcessFailure(
    @JsonProperty("id") override val id: String,
    @JsonProperty("addToBackStack") override val addToBackStack: Boolean,
    @JsonProperty("error") val error: Error,
) : RegistrationProcessBase() {
    enum class Error {
        REGISTRATION_FORBIDDEN,
        PROCESS_EXPIRED,
        EMAIL_ALREADY_TAKEN,
        PHONE_NUMBER_LIMIT_REACHED,
        AUTHORIZATION_ISSUE_LIMIT_EXCEEDED,
        FATAL_ERROR,
    }
}

data class RegistrationProcessRequire2faEmail(
    @JsonProperty("id") override val id: String,
    @JsonProperty("addToBackStack") override val addToBackStack: Boolean,
    @JsonProperty("authProcessId") val authProcessId: String,
) : RegistrationProcessBase()

data class RegistrationProcessRequire2faPhone(
    @JsonProperty("id") override val id: String,
    @JsonProperty("addToBackStack") override val addToBackStack: Boolean,
    @JsonProperty("authProcessId") val authProcessId: String,
) : RegistrationProcessBase()

data class RegistrationProcessSetEmail(
    @JsonProperty("id") override val id: String,
    @JsonProperty("addToBackStack") override val addToBackStack: Boolean,
    @JsonProperty("prefilledEmail") val prefilledEmail: String?,
    @JsonProperty("accounts") val accounts: List<Account>?,
) : RegistrationProcessBase()

data class RegistrationProcessSetPassword(
    @JsonProperty("id") override val id: String,
    @JsonProperty("addToBackStack") override val addToBackStack: Boolean,
) : RegistrationProcessBase()

data class RegistrationProcessSetPhone(
    @JsonProperty("id") override val id: String,
    @JsonProperty("addToBackStack") override val addToBackStack: Boolean,
    @JsonProperty("countryCallingCodes") val countryCallingCodes: List<CountryCallingCode>,
    @JsonProperty("prefilledPhone") val prefilledPhone: PrefilledPhone?,
) : RegistrationProcessBase()

data class RegistrationProcessSuccess(
    @JsonProperty("id") override val id: String,
    @JsonProperty("addToBackStack") override val addToBackStack: Boolean,
    @JsonProperty("accessToken") val accessToken: String,
    @JsonProperty("bindSocialAccountResult") val bindSocialAccountResult: BindSocialAccountResultBase?,
) : RegistrationProcessBase()

data class Account(
    @JsonProperty("uid") val uid: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("logoUrl") val logoUrl: String?,
    @JsonProperty("services") val services: List<Service>,
)

data class Service(
    @JsonProperty("type") val type: ApiOrigin,
    @JsonProperty("title") val title: String,
    @JsonProperty("logoUrl") val logoUrl: String?,
)

enum class ApiOrigin { WALLET, CHECKOUT, CORPORATE_BANKING }

enum class OauthServiceProvider { APPLE, SBER, VK, ESIA }

data class CountryCallingCode(
    @JsonProperty("phonePrefix") val phonePrefix: String,
    @JsonProperty("countryCode") val countryCode: String,
    @JsonProperty("title") val title: String,
)

data class PrefilledPhone(
    @JsonProperty("value") val value: String,
    @JsonProperty("countryCallingCode") val countryCallingCode: CountryCallingCode,
)

data class SocialAccount(
    @JsonProperty("title") val title: String,
    @JsonProperty("service") val service: OauthServiceProvider,
)

/** How binding the social account went, named by "status". */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "status",
    defaultImpl = BindSocialAccountFailResult::class,
)
@JsonSubTypes(
    JsonSubTypes.Type(value = BindSocialAccountSuccessResult::class, name = "Success"),
    JsonSubTypes.Type(value = BindSocialAccountFailResult::class, name = "Fail"),
)
abstract class BindSocialAccountResultBase {
    abstract val service: OauthServiceProvider
}

data class BindSocialAccountSuccessResult(
    @JsonProperty("service") override val service: OauthServiceProvider,
    @JsonProperty("socialAccount") val socialAccount: SocialAccount,
) : BindSocialAccountResultBase()

data class BindSocialAccountFailResult(
    @JsonProperty("service") override val service: OauthServiceProvider,
    @JsonProperty("reason") val reason: Reason,
) : BindSocialAccountResultBase() {
    enum class Reason { SOCIAL_ACCOUNT_ALREADY_BOUND, TECHNICAL_ERROR }
}
