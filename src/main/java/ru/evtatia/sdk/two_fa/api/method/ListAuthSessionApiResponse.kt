/*
 * Wraps ActiveSessionApi entries that Jackson maps to or from a JSON array under the key
 * activeSessions.
 */
package ru.evtatia.sdk.two_fa.api.method

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApi

data class ListAuthSessionApiResponse(
    @JsonProperty("activeSessions")
    val activeSessions: List<ActiveSessionApi>,
)
