/*
 * PhoneEnterBase subtype with the same fields and hash formula as Content, so Loading and Content
 * with equal fields hash alike yet are never equal.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal data class Loading(
    val phone: String,
    val selectedCountry: CountryCallingCode
) : PhoneEnterBase() {
    // offersIsChecked is always false
    override fun hashCode(): Int = (selectedCountry.hashCode() * 31 + false.hashCode()) * 31 + phone.hashCode()

    override fun toString(): String = "Loading(selectedCountry=$selectedCountry, offersIsChecked=false, phone=$phone)"
}
