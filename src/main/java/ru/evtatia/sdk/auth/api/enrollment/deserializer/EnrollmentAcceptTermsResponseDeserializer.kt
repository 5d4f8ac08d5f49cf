/*
 * Chooses the concrete accept-terms response subtype while Gson parses a body. A JSON object with
 * an "error" key becomes the error variant, and any other object becomes the success variant.
 * Gson's context then maps the fields.
 */
package ru.evtatia.sdk.auth.api.enrollment.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsSuccessResponse

internal class EnrollmentAcceptTermsResponseDeserializer : JsonDeserializer<EnrollmentAcceptTermsResponse> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EnrollmentAcceptTermsResponse {
        // Fails if the body is not a JSON object, for example an array.
        val jsonObject = json.asJsonObject

        // Only the key's presence counts, so {"error": null} still takes the error branch.
        return if (jsonObject.has("error")) {
            context.deserialize<EnrollmentAcceptTermsResponse>(
                json,
                EnrollmentAcceptTermsErrorResponse::class.java
            ) as EnrollmentAcceptTermsResponse
        } else {
            context.deserialize<EnrollmentAcceptTermsResponse>(
                json,
                EnrollmentAcceptTermsSuccessResponse::class.java
            ) as EnrollmentAcceptTermsResponse
        }
    }
}
