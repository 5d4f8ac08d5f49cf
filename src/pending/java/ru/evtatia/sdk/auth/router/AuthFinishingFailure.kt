package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.model.ProcessError

// Serialized under the AuthRoute route name
@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.AuthFinishingFailure")
data class AuthFinishingFailure(
    val processError: ProcessError,
    override val isAddedToBackStack: Boolean = true,
) : BackStackRoute
