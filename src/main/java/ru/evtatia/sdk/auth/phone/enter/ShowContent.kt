/*
 * Result subtype carrying only the selected country calling code.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal data class ShowContent(val selectedCountry: CountryCallingCode) : PhoneEnterResult()
