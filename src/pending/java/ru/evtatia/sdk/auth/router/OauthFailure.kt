package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.OauthFailure")
data object OauthFailure : BackStackRoute {
    /**
     * Fixed false, unlike the other routes, which default to true and can be overridden.
     */
    override val isAddedToBackStack: Boolean = false
}
