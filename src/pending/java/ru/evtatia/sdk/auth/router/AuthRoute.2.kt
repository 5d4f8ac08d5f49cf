package ru.evtatia.sdk.auth.router

import kotlinx.serialization.Serializable

class AuthRoute {

    /**
     * Every field must stay serializable, or the generated serializer fails.
     */
    @Serializable
    data class ConfirmationHelp(
        val title: String,
        val description: String,
        override val isAddedToBackStack: Boolean = false
    ) : BackStackRoute

}
