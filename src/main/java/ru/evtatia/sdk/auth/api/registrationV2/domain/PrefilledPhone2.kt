package ru.evtatia.sdk.auth.api.registrationV2.domain

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

/**
 * A phone number offered in advance, paired with its country calling code.
 */
data class PrefilledPhone2(
    val value: String,
    val countryCallingCode: CountryCallingCode
) {

    /**
     * Log text names the type PrefilledPhone, without the 2 suffix.
     */
    override fun toString(): String =
        "PrefilledPhone(value=$value, countryCallingCode=$countryCallingCode)"
}
