/*
 * Jackson maps this request to the JSON keys authProcessId and secret, both non-null strings.
 */
package ru.evtatia.sdk.two_fa.api.method

import com.fasterxml.jackson.annotation.JsonProperty

data class CheckAuthSessionApiRequest(
    @JsonProperty("authProcessId")
    val authProcessId: String,
    @JsonProperty("secret")
    val secret: String,
)
