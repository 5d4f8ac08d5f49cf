/*
 * Defines the destinations of the authentication flow as immutable route values, each holding the
 * arguments its screen is opened with (process id, process type, expiry, prefilled input and
 * similar). Each route implements BackStackRoute through an isAddedToBackStack flag. Every route
 * except Captcha is @Serializable, so a back stack of them can be encoded with
 * kotlinx.serialization; Captcha holds a ResultData and has no such annotation. Most routes
 * default the flag to true, while ConfirmationHelp, IdentificationInfo and OauthFailure default or
 * fix it to false.
 */
package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.ProcessError

/**
 * Declares no members and the nested routes implement BackStackRoute, not AuthRoute, so a check
 * such as `is AuthRoute` is false for every route; the interface only groups them under one name.
 */
internal interface AuthRoute {
    @Serializable
    data class AuthLoading(
        val isForcedRegistration: Boolean = false,
        override val isAddedToBackStack: Boolean = true
    ) : BackStackRoute

    /**
     * Only processId and processType are required; the social-binding result and application info
     * stay null unless the finishing step supplies them.
     */
    @Serializable
    data class AuthFinishingSuccess(
        val processId: String,
        val processType: ProcessType,
        val accessToken: String = "",
        val bindSocialAccountResult: BindSocialAccountResult? = null,
        val applicationInfo: ApplicationInfo? = null,
        override val isAddedToBackStack: Boolean = true
    ) : BackStackRoute

    /**
     * Defaults isAddedToBackStack to false, unlike most routes here.
     */
    @Serializable
    data class ConfirmationHelp(
        val title: String,
        val description: String,
        override val isAddedToBackStack: Boolean = false
    ) : BackStackRoute

    /**
     * Every field has a default, so PassportProfile() is valid; the process type is carried as a
     * raw Int and is -1 when none is given.
     */
    @Serializable
    data class PassportProfile(
        val account: UserAccount? = null,
        val processTypeCode: Int = -1,
        val successMessage: String? = null,
        override val isAddedToBackStack: Boolean = true
    ) : BackStackRoute

    /**
     * Both the process id and the error are required, with no defaults.
     */
    @Serializable
    data class OauthNotFound(
        val processId: String,
        val processError: ProcessError,
        override val isAddedToBackStack: Boolean = true
    ) : BackStackRoute

    /**
     * The accounts list has no default and may be empty; expiry and prefilled email are null
     * unless given.
     */
    @Serializable
    data class SelectAccount(
        val processId: String,
        val processType: ProcessType,
        val accounts: List<Account>,
        val expireAt: WrappedOffsetDateTime? = null,
        val prefilledEmail: String? = null,
        override val isAddedToBackStack: Boolean = true
    ) : BackStackRoute

    // Serialized under the nested route name so saved back stacks stay readable
    @Serializable
    @SerialName("ru.evtatia.sdk.auth.router.AuthRoute.PasswordCreate")
    data class PasswordCreate(
        val processId: String,
        val processType: ProcessType,
        val expireAt: WrappedOffsetDateTime? = null,
        val isEmailSet: Boolean = false,
        override val isAddedToBackStack: Boolean = true
    ) : BackStackRoute

    // Serialized under the AuthRoute route name
    @Serializable
    @SerialName("ru.evtatia.sdk.auth.router.AuthRoute.AcceptTerms")
    data class AcceptTerms(
        val processId: String,
        val processType: ProcessType,
        override val isAddedToBackStack: Boolean = true,
    ) : BackStackRoute

    // Serialized under the AuthRoute route name
    @Serializable
    @SerialName("ru.evtatia.sdk.auth.router.AuthRoute.AuthFinishingFailure")
    data class AuthFinishingFailure(
        val processError: ProcessError,
        override val isAddedToBackStack: Boolean = true,
    ) : BackStackRoute

    @Serializable
    @SerialName("ru.evtatia.sdk.auth.router.AuthRoute.EmailEnter")
    data class EmailEnter(
        val processId: String,
        val processType: ProcessType,
        val expireAt: WrappedOffsetDateTime? = null,
        val prefilledEmail: String? = null,
        override val isAddedToBackStack: Boolean = true,
        val wasEmailEnterCancelledFromWebView: Boolean? = null,
    ) : BackStackRoute

    /**
     * A data object has a single instance and encodes with no fields.
     */
    @Serializable
    @SerialName("ru.evtatia.sdk.auth.router.AuthRoute.IdentificationInfo")
    data object IdentificationInfo : BackStackRoute {
        /**
         * Fixed in the body rather than taken as a parameter, so no caller can make this route
         * report true.
         */
        override val isAddedToBackStack: Boolean = false
    }

    /**
     * Unlike EmailEnter and PhoneEnter, expireAt has no default and cannot be null.
     */
    @Serializable
    @SerialName("ru.evtatia.sdk.auth.router.AuthRoute.LoginEnter")
    data class LoginEnter(
        val processId: String,
        val processType: ProcessType,
        val expireAt: WrappedOffsetDateTime,
        val passwordRecoverySuccess: Boolean = false,
        override val isAddedToBackStack: Boolean = true,
        val fingerprintParams: String? = null,
    ) : BackStackRoute

    /** The accounts of [preloadedPhone] that the user may unlock. */
    @Serializable
    data class UnlockAccounts(
        val authProcessId: String,
        val preloadedPhone: String,
        val availableAccounts: List<Account>,
        override val isAddedToBackStack: Boolean = true,
    ) : BackStackRoute

    /**
     * The captcha check before the account-selection flow that [startFlow] describes goes on; the
     * caller's scheme parameters stay with it (so it is not serialized).
     */
    data class Captcha(
        val authProcessId: String,
        val startFlow: String,
        val fingerprintParams: String?,
        val schemeParams: ResultData,
        val processType: ProcessType,
        override val isAddedToBackStack: Boolean = true,
    ) : BackStackRoute

    /**
     * The nickname is null unless a value is passed in.
     */
    @Serializable
    @SerialName("ru.evtatia.sdk.auth.router.AuthRoute.Nickname")
    data class Nickname(
        val nickname: String? = null,
        override val isAddedToBackStack: Boolean = true
    ) : BackStackRoute

    /**
     * Like IdentificationInfo, this is a single field-less instance whose flag cannot be changed.
     */
    @Serializable
    @SerialName("ru.evtatia.sdk.auth.router.AuthRoute.OauthFailure")
    data object OauthFailure : BackStackRoute {
        /**
         * Always false for this object.
         */
        override val isAddedToBackStack: Boolean = false
    }

    /**
     * account is nullable but has no default, so every caller must pass it, even as null.
     */
    @Serializable
    @SerialName("ru.evtatia.sdk.auth.router.AuthRoute.PasswordEnter")
    data class PasswordEnter(
        val processId: String,
        val processType: ProcessType,
        val expireAt: WrappedOffsetDateTime,
        val account: Account?,
        override val isAddedToBackStack: Boolean = true
    ) : BackStackRoute

    /**
     * Carries only the process type, with no process id.
     */
    @Serializable
    @SerialName("ru.evtatia.sdk.auth.router.AuthRoute.PasswordFinish")
    data class PasswordFinish(
        val processType: ProcessType,
        override val isAddedToBackStack: Boolean = true
    ) : BackStackRoute

    /**
     * countryCallingCodes is required; the prefilled phone and calling code stay null unless
     * given.
     */
    @Serializable
    @SerialName("ru.evtatia.sdk.auth.router.AuthRoute.PhoneEnter")
    data class PhoneEnter(
        val processId: String,
        val processType: ProcessType,
        val countryCallingCodes: List<CountryCallingCode>,
        val expireAt: WrappedOffsetDateTime? = null,
        val prefilledPhone: String? = null,
        val prefilledCountryCallingCode: CountryCallingCode? = null,
        override val isAddedToBackStack: Boolean = true,
    ) : BackStackRoute

    /**
     * secretLength is 6 when not passed; nextResendFrom null means no resend time was supplied.
     */
    @Serializable
    data class EmailConfirm(
        val processId: String,
        val processType: ProcessType,
        val email: String,
        val expireAt: WrappedOffsetDateTime,
        val nextResendFrom: WrappedOffsetDateTime? = null,
        val secretLength: Int = 6,
        val isCurrentUserAccountEmail: Boolean = false,
        override val isAddedToBackStack: Boolean = true,
    ) : BackStackRoute

    /**
     * Same shape as EmailConfirm for a phone number, without the current-account flag.
     */
    @Serializable
    data class PhoneConfirm(
        val processId: String,
        val processType: ProcessType,
        val phone: String,
        val expireAt: WrappedOffsetDateTime,
        val nextResendFrom: WrappedOffsetDateTime? = null,
        val secretLength: Int = 6,
        override val isAddedToBackStack: Boolean = true,
    ) : BackStackRoute
}
