package ru.evtatia.sdk.two_fa.api.model

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A started confirmation session: how many codes may still be tried, the code's length, when a
 * new session may be asked for (ISO local date-time) and where the code went (phone or e-mail).
 */
data class SessionApi(
    @JsonProperty("type")
    val type: ApiSessionType,
    @JsonProperty("attemptsLeft")
    val attemptsLeft: Int,
    @JsonProperty("codeLength")
    val codeLength: Int,
    @JsonProperty("nextSessionFrom")
    val nextSessionFrom: String,
    @JsonProperty("phone")
    val phone: String? = null,
    @JsonProperty("email")
    val email: String? = null,
)
