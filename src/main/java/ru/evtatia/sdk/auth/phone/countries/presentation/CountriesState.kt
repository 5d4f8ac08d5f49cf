/*
 * Holds the country list shown in the picker and the selected calling code, which may be null.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal data class CountriesState(
    val countries: List<CountryCallingCode>,
    val selectedCountry: CountryCallingCode?
) {
    /**
     * Labels the output "Content", not the class name.
     */
    override fun toString(): String = "Content(countries=$countries, selectedCountry=$selectedCountry)"
}
