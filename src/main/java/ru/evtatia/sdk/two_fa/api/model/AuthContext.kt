package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The confirmation process as the server sees it: the session kinds it accepts, in its order.
 */
data class AuthContext(
    @JsonProperty("availableSessionOptions")
    val availableSessionOptions: List<ApiSessionType>,
)
