package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * An error body of the API. Its "type" field names the kind; an unknown kind reads as a
 * technical error.
 */
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "type",
    defaultImpl = TechnicalErrorResponse::class,
)
@JsonSubTypes(
    JsonSubTypes.Type(value = TechnicalErrorResponse::class, name = "TechnicalError"),
    JsonSubTypes.Type(value = TooManyRequestsResponse::class, name = "TooManyRequests"),
    JsonSubTypes.Type(value = RuleViolationErrorResponse::class, name = "RuleViolation"),
    JsonSubTypes.Type(value = ArgumentRuleViolationErrorResponse::class, name = "ArgumentRuleViolation"),
    JsonSubTypes.Type(value = AuthenticationTokenErrorResponse::class, name = "AuthenticationTokenError"),
)
abstract class ApiErrorBodyResponse
