/*
 * Names an authProcessId and an ApiSessionType, which Jackson maps under the JSON keys
 * authProcessId and type.
 */
package ru.evtatia.sdk.two_fa.api.method

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType

data class StartAuthSessionApiRequest(
    @JsonProperty("authProcessId")
    val authProcessId: String,
    @JsonProperty("type")
    val type: ApiSessionType,
)
