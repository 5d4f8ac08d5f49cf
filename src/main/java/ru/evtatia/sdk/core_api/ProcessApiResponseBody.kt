/*
 * Holds the required retryAfter integer; toString prints only that field.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class ProcessApiResponseBody(
    @JsonProperty("retryAfter") val retryAfter: Int
){
    override fun toString() = "ProcessApiResponseBody(retryAfter=$retryAfter)"
}
