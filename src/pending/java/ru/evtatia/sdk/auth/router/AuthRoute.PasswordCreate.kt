package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime

// Serialized under the nested route name so saved back stacks stay readable
@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.PasswordCreate")
public data class PasswordCreate(
    val processId: String,
    val processType: ProcessType,
    val expireAt: WrappedOffsetDateTime? = null,
    val isEmailSet: Boolean = false,
    override val isAddedToBackStack: Boolean = true
) : BackStackRoute
