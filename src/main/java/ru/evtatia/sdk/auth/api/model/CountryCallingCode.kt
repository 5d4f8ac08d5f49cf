package ru.evtatia.sdk.auth.api.model

import kotlinx.serialization.Serializable

@Serializable
data class CountryCallingCode(
    val phonePrefix: String,
    val countryCode: String,
    val title: String,
)
