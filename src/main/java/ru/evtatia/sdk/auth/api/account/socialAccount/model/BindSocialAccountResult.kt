package ru.evtatia.sdk.auth.api.account.socialAccount.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The outcome of binding a social account during a process: it rides along with the finishing route.
 */
@Serializable
sealed class BindSocialAccountResult {
    abstract val status: Status
    abstract val service: OauthServiceProvider?

    @Serializable
    enum class Status { SUCCESS, ERROR }
}

@Serializable
@SerialName("success")
data class BindSocialAccountSuccessResult(
    override val status: Status,
    override val service: OauthServiceProvider?,
    val account: ru.evtatia.sdk.auth.api.account.model.SocialAccount? = null,
) : BindSocialAccountResult()

@Serializable
@SerialName("fail")
data class BindSocialAccountFailResult(
    override val status: Status,
    override val service: OauthServiceProvider?,
    val reason: Reason,
) : BindSocialAccountResult() {

    @Serializable
    enum class Reason { SOCIAL_ACCOUNT_ALREADY_BOUND, TECHNICAL_ERROR }
}
