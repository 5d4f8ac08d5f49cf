package ru.evtatia.sdk.auth.router

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.evtatia.sdk.auth.router.AuthRoute.IdentificationInfo")
internal data object IdentificationInfo : BackStackRoute {
    /**
     * Fixed at false; EmailEnter instead defaults to true and joins the back stack.
     */
    override val isAddedToBackStack: Boolean = false
}
