/*
 * Result subtype carrying just the chosen CountryCallingCode, compared by that value alone.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal data class SelectCountry(
    val selectedCountry: CountryCallingCode
) : PhoneEnterResult()
