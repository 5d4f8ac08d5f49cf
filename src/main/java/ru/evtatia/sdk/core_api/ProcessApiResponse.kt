/*
 * Wraps the JSON "error" object, which Jackson maps into a ProcessApiResponseBody.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class ProcessApiResponse(
    @JsonProperty("error") val error: ProcessApiResponseBody
)
