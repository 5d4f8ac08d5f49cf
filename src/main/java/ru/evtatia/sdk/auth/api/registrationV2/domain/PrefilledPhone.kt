/*
 * Immutable pair of a phone value string and its CountryCallingCode.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

data class PrefilledPhone(
    val value: String,
    val countryCallingCode: CountryCallingCode
)
