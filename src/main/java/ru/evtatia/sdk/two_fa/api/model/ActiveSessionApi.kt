package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A session still open on the server for the caller's token.
 */
data class ActiveSessionApi(
    @JsonProperty("authProcessId")
    val authProcessId: String,
    @JsonProperty("type")
    val type: ActiveSessionApiType,
)
