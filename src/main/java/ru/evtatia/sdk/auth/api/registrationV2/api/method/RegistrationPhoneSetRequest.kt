/*
 * Request body for the registration phone, serialized with JSON keys "phone" and "countryCode".
 */
package ru.evtatia.sdk.auth.api.registrationV2.api.method

import com.fasterxml.jackson.annotation.JsonProperty

internal data class RegistrationPhoneSetRequest(
    @JsonProperty("phone")
    val phone: String,
    @JsonProperty("countryCode")
    val countryCode: String
)
