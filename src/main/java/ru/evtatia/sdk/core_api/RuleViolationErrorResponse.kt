/*
 * Rule-violation error body whose "rule" stays a raw JSON tree until ruleTo converts it, with the
 * shared Jackson mapper, into whatever class the caller asks for.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

data class RuleViolationErrorResponse(
    @JsonProperty("rule") val rule: JsonNode,
    @JsonProperty("description") val description: String?
) : ApiErrorBodyResponse() {
    /**
     * Jackson throws if the tree does not fit the requested class.
     */
    fun <T> ruleTo(errorClass: Class<T>): T {
        return Serializer.getJacksonObjectMapper().treeToValue(rule, errorClass)
    }
}
