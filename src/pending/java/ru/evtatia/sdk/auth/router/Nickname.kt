package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so this route can be built or decoded without a nickname.
 */
@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.Nickname")
data class Nickname(
    val nickname: String? = null,
    override val isAddedToBackStack: Boolean = true
) : BackStackRoute
