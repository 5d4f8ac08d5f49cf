package ru.evtatia.sdk.auth.api.enrollment.deserializer

import com.google.firebase.database.core.persistence.d
import com.google.gson.JsonElement
import com.google.gson.k
import com.google.gson.l

import java.lang.reflect.Type

import ru.evtatia.sdk.auth.api.account.emailChange.deserializer.DeserializerChecks
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsErrorResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsResponse
import ru.evtatia.sdk.auth.api.enrollment.method.EnrollmentAcceptTermsSuccessResponse

internal class EnrollmentAcceptTermsResponseDeserializer : l {

    /**
     * Always returns one of the two sealed subtypes, so callers can branch on them exhaustively.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: k): Any {
        val jsonObject = DeserializerChecks.checkObject(typeOfT, "typeOfT", context, "context", json)

        // The "error" key alone picks the subtype, whatever its value; any other body, even an
        // empty object, is parsed as a success response.
        return if (jsonObject.a.containsKey("error")) {
            (context as d).j(
                json,
                EnrollmentAcceptTermsErrorResponse::class.java
            ) as EnrollmentAcceptTermsResponse
        } else {
            (context as d).j(
                json,
                EnrollmentAcceptTermsSuccessResponse::class.java
            ) as EnrollmentAcceptTermsResponse
        }
    }
}
