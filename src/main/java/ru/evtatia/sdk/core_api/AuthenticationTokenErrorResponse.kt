package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthenticationTokenErrorResponse(
    @JsonProperty("description") val description: String?
) : ApiErrorBodyResponse()
