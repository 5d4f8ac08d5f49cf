/*
 * Holds the single authProcessId field that Jackson maps to or from the JSON key authProcessId.
 */
package ru.evtatia.sdk.two_fa.api.method

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckAuthSessionApiResponse(
    @JsonProperty("authProcessId")
    val authProcessId: String
)
