package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode

/**
 * A rule broken by one argument of the request; the rule stays raw JSON for the caller's own type.
 */
data class ArgumentRuleViolationErrorResponse(
    @JsonProperty("rule") val rule: JsonNode,
    @JsonProperty("argument") val argument: String?,
    @JsonProperty("description") val description: String?
) : ApiErrorBodyResponse() {

    fun <T> ruleTo(ruleClass: Class<T>): T {
        return Serializer.getJacksonObjectMapper().treeToValue(rule, ruleClass)
    }
}
