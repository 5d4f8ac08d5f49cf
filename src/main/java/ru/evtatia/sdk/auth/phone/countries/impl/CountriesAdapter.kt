package ru.evtatia.sdk.auth.phone.countries.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.phone.countries.CountriesAction
import ru.evtatia.sdk.auth.phone.countries.CountriesEffect
import ru.evtatia.sdk.auth.phone.countries.CountriesLoaded
import ru.evtatia.sdk.auth.phone.countries.CountriesResult
import ru.evtatia.sdk.auth.phone.countries.CountrySelectedEffect
import ru.evtatia.sdk.auth.phone.countries.SelectCountryAction
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * Builds the countries sheet's model: it shows [countries], and a tapped code is handed on as
 * [CountrySelectedEffect].
 */
internal class CountriesAdapter(private val countries: List<CountryCallingCode>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<CountriesResult, CountriesAction, CountriesEffect>(
            FEATURE,
            { Out(CountriesLoaded(countries)) { input { showState(state) } } }
        ) {
            { state, action ->
                when (action) {
                    is SelectCountryAction -> Out(state) {
                        output { showEffect(CountrySelectedEffect(action.code)) }
                        input { showState(state) }
                    }
                }
            }
        } as T

    companion object {
        private const val FEATURE = "PhoneCountries"
    }
}
