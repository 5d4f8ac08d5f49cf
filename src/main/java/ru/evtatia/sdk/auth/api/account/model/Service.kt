package ru.evtatia.sdk.auth.api.account.model

import kotlinx.serialization.Serializable

/** A service an account is used in; the type is null for one this library does not know. */
@Serializable
data class Service(val type: ServiceType?, val title: String, val logoUrl: String? = null) {
    companion object
}

@Serializable
enum class ServiceType { WALLET, CHECKOUT, CORPORATE_BANKING }

/** A social account bound to the user's account. */
@Serializable
data class SocialAccount(val title: String, val service: ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider?) : java.io.Serializable
