package ru.evtatia.sdk.auth.api.account.socialAccount.model

import kotlinx.serialization.Serializable

@Serializable
enum class OauthServiceProvider {
    APPLE,
    SBER,
    VK,
    ESIA,
}
