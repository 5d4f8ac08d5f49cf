package ru.evtatia.sdk.auth.api.login.method

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type
import ru.evtatia.sdk.auth.api.enrollment.model.EnrollmentProcess
import ru.evtatia.sdk.auth.api.login.model.LoginProcess
import ru.evtatia.sdk.auth.api.model.ProcessError

/**
 * Each step answers with the next process, or with the process error of this step.
 */
sealed class LoginResponse

data class LoginSuccessResponse(val process: LoginProcess) : LoginResponse()

data class LoginEnterIdentifierResponse(val process: LoginProcess?, val error: ProcessError?)

data class LoginEnterPasswordResponse(val process: LoginProcess?, val error: ProcessError?)

data class LoginEnterOauthCodeResponse(val process: LoginProcess?, val error: ProcessError?)

data class LoginConfirmPhoneResponse(val process: LoginProcess?, val error: ProcessError?)

data class LoginConfirmEmailResponse(val process: LoginProcess?, val error: ProcessError?)

data class LoginConfirmPhoneResendResponse(val process: LoginProcess?, val error: ProcessError?)

data class LoginConfirmEmailResendResponse(val process: LoginProcess?, val error: ProcessError?)

/** Without a token, the account may first have a step to take: [process] (accepting the terms). */
data class LoginAcquireAuthorizationResponse(
    val accessToken: String?,
    val error: ProcessError?,
    val process: EnrollmentProcess? = null,
)

/**
 * If the body has an "error" element it is a [LoginChooseAccountErrorResponse], else a
 * [LoginChooseAccountSuccessResponse].
 */
@JsonAdapter(LoginChooseAccountResponse.Deserializer::class)
sealed class LoginChooseAccountResponse {
    internal class Deserializer : JsonDeserializer<LoginChooseAccountResponse> {
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LoginChooseAccountResponse =
            if (json.asJsonObject.has("error")) {
                context.deserialize(json, LoginChooseAccountErrorResponse::class.java)
            } else {
                context.deserialize(json, LoginChooseAccountSuccessResponse::class.java)
            }
    }
}

data class LoginChooseAccountSuccessResponse(val process: LoginProcess) : LoginChooseAccountResponse()

data class LoginChooseAccountErrorResponse(val error: ProcessError) : LoginChooseAccountResponse()

/**
 * LoginResponse has one form; the body is read as a [LoginSuccessResponse].
 */
internal class LoginResponseDeserializer : JsonDeserializer<LoginResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): LoginResponse =
        context.deserialize(json, LoginSuccessResponse::class.java)
}
