package ru.evtatia.sdk.auth.api

import com.google.gson.JsonObject
import retrofit2.Response
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.model.RulesViolationFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ArgumentRuleViolationErrorResponse
import ru.evtatia.sdk.core_api.RuleViolationErrorResponse
import ru.evtatia.sdk.core_api.TooManyRequestsResponse

/**
 * Turns an HTTP error answer of the sign-in server into the Failure the screens show. The body
 * names the error by "type"; an unknown or unreadable body is a technical failure.
 */
internal object ApiErrorMapper {

    fun map(response: Response<*>): Failure {
        val body = runCatching {
            ApiGson.gson.fromJson(response.errorBody()?.string(), JsonObject::class.java)
        }.getOrNull() ?: return TechnicalFailure()
        return when (body.get("type")?.asString) {
            "IllegalParameters" -> IllegalParametersFailure(
                body.getAsJsonArray("parameterNames")?.map { it.asString }
            )
            "RulesViolation" -> RulesViolationFailure(body.get("description")?.asString)
            "TooManyRequests", "ProcessingRequest" -> ProcessingRequestFailure(body.get("retryAfter")?.asInt)
            else -> TechnicalFailure()
        }
    }

    /**
     * The same mapping for an error body already read by the api call adapter.
     */
    fun map(response: ApiErrorBodyResponse): Failure = when (response) {
        is ArgumentRuleViolationErrorResponse -> IllegalParametersFailure(listOfNotNull(response.argument))
        is RuleViolationErrorResponse -> RulesViolationFailure(response.description)
        is TooManyRequestsResponse -> ProcessingRequestFailure(response.retryAfter)
        else -> TechnicalFailure()
    }
}

internal fun ApiErrorBodyResponse.toApiError(): Failure = ApiErrorMapper.map(this)

internal fun ApiErrorBodyResponse.toApiException(): Failure = ApiErrorMapper.map(this)
