package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType

/**
 * Carries only the process type; it goes on the back stack unless created with false.
 */
@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.PasswordFinish")
internal data class PasswordFinish(
    val processType: ProcessType,
    override val isAddedToBackStack: Boolean = true
) : BackStackRoute
