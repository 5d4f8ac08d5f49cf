/*
 * Maps a country-list index to null, after reading the country at that index.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal class CountryIndexLambda(
    private val countries: List<CountryCallingCode>
) : (Int) -> Any? {
    override fun invoke(idx: Int): Any? {
        // An index outside the list throws here.
        countries[idx]
        return null
    }
}
