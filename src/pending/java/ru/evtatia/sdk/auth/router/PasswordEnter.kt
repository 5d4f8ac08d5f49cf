package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.model.Account

/**
 * The fixed serial name is the polymorphic type tag, so encoded routes still decode if this class
 * is renamed or moved.
 */
@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.PasswordEnter")
internal data class PasswordEnter(
    val processId: String,
    val processType: ProcessType,
    val expireAt: WrappedOffsetDateTime,
    val account: Account?,
    override val isAddedToBackStack: Boolean = true
) : BackStackRoute
