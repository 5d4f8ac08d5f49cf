/*
 * Input subtype carrying the currently selected country, compared by that value.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal data class ShowCountries(
    val selectedCountry: CountryCallingCode
) : PhoneEnterInput()
