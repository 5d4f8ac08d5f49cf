/*
 * Immutable phone-entry screen state with the chosen calling code, an optional preset phone and a
 * progress flag, usable wherever a PhoneEnterListener is expected.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

data class Content (
    val selectedCountry: CountryCallingCode,
    val predefinedPhone: String?,
    val isProgress: Boolean
) : PhoneEnterListener
