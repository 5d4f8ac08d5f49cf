/*
 * Request body for the registration email, serialized by Jackson as {"email": ...}.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty

internal data class RegistrationEmailSetRequest(
    @JsonProperty("email")
    val email: String
)
