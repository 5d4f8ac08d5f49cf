package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase

/** Each registration step answers with the next process. */
data class RegistrationProcessResponse(
    @JsonProperty("process") val process: RegistrationProcessBase,
)

typealias RegistrationEmailSetResponse = RegistrationProcessResponse
typealias RegistrationPhoneSetResponse = RegistrationProcessResponse
typealias RegistrationPasswordSetResponse = RegistrationProcessResponse

/** The start of a registration: its process id and, when the server runs one, the session check. */
data class RegistrationInitResponse(
    @JsonProperty("processId") val processId: String,
    @JsonProperty("sessionProcess") val sessionProcess: SessionProcess?,
) {
    data class SessionProcess(@JsonProperty("tmxProcess") val tmxProcess: String?)
}
