/*
 * PhoneEnterBase subtype holding a phone and a country; equals is generated, while hashCode mixes
 * in false's constant hash (1237), so equal instances still hash alike.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal data class Content(
    val phone: String,
    val selectedCountry: CountryCallingCode
) : PhoneEnterBase() {
    /**
     * Country-first constructor; phone defaults to empty.
     */
    constructor(selectedCountry: CountryCallingCode, phone: String = "") : this(phone, selectedCountry)

    // offersIsChecked is always false
    override fun hashCode(): Int = (selectedCountry.hashCode() * 31 + false.hashCode()) * 31 + phone.hashCode()

    override fun toString(): String = "Content(selectedCountry=$selectedCountry, offersIsChecked=false, phone=$phone)"
}
