package ru.evtatia.sdk.auth.phone.countries

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

/** What the countries sheet's model shows. */
sealed class CountriesResult

/** The calling codes to choose from. */
data class CountriesLoaded(val countries: List<CountryCallingCode>) : CountriesResult()

/** What the user does on the sheet. */
sealed class CountriesAction

/** A calling code was tapped. */
data class SelectCountryAction(val code: CountryCallingCode) : CountriesAction()

/** What the sheet hands on. */
sealed class CountriesEffect

/** The calling code chosen. */
data class CountrySelectedEffect(val code: CountryCallingCode) : CountriesEffect()
