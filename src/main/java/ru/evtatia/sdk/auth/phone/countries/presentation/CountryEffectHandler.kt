/*
 * Turns effects emitted by the countries view model into calls of the host's selection callback,
 * which is fixed when the handler is built.
 */
package ru.evtatia.sdk.auth.phone.countries.presentation

import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.phone.countries.CountrySelectedEffect
import ru.evtatia.sdk.auth.phone.countries.CountriesEffect

internal class CountryEffectHandler(
    private val onCodeSelected: (CountryCallingCode) -> Unit
) {

    fun handle(effect: CountriesEffect) {
        // Only CountrySelectedEffect has a branch; its code is passed to onCodeSelected.
        when (effect) {
            is CountrySelectedEffect -> onCodeSelected(effect.code)
        }
    }
}
