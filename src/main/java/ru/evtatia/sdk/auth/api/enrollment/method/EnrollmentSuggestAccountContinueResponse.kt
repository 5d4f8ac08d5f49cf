package ru.evtatia.sdk.auth.api.enrollment.method

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess
import ru.evtatia.sdk.auth.api.model.ProcessError

/**
 * The answer to going on with the account the server suggests: the next enrollment step, or the
 * process error under "error".
 */
@JsonAdapter(EnrollmentSuggestAccountContinueResponse.Deserializer::class)
internal sealed class EnrollmentSuggestAccountContinueResponse {
    internal class Deserializer : JsonDeserializer<EnrollmentSuggestAccountContinueResponse> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): EnrollmentSuggestAccountContinueResponse =
            if (json.asJsonObject.has("error")) {
                context.deserialize(json, EnrollmentSuggestAccountContinueErrorResponse::class.java)
            } else {
                context.deserialize(json, EnrollmentSuggestAccountContinueSuccessResponse::class.java)
            }
    }
}

internal data class EnrollmentSuggestAccountContinueSuccessResponse(
    @SerializedName("process") val process: EnrollmentProcess
) : EnrollmentSuggestAccountContinueResponse()

internal data class EnrollmentSuggestAccountContinueErrorResponse(
    @SerializedName("error") val error: ProcessError
) : EnrollmentSuggestAccountContinueResponse()
