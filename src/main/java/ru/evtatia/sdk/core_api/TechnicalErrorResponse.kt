/*
 * Technical error body where both retryAfter and description may be absent, so both are nullable.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class TechnicalErrorResponse(
    @JsonProperty("retryAfter") val retryAfter: Int?,
    @JsonProperty("description") val description: String?
) : ApiErrorBodyResponse()
