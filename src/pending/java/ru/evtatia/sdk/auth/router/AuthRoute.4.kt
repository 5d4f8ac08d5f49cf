package ru.evtatia.sdk.auth.router

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.model.Account

class AuthRoute {

    /**
     * Optional fields have defaults, so kotlinx.serialization accepts input that omits them.
     */
    @Serializable
    internal data class SelectAccount(
        val processId: String,
        val processType: ProcessType,
        val accounts: List<Account>,
        val expireAt: WrappedOffsetDateTime? = null,
        val prefilledEmail: String? = null,
        private val isAddedToBackStack: Boolean = true
    ) : BackStackRoute {
        /**
         * The private constructor flag answers the BackStackRoute query, defaulting to true unless
         * the caller passes false.
         */
        override fun isAddedToBackStack(): Boolean = isAddedToBackStack
    }
}
