/*
 * Result subtype with a non-null predefined phone and the selected country.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal data class ShowContentWithPreloadedData(
    val predefinedPhone: String,
    val selectedCountry: CountryCallingCode
) : PhoneEnterResult() {
    /**
     * Country hash times 31 plus phone hash, consistent with the generated equals over both
     * fields.
     */
    override fun hashCode(): Int = selectedCountry.hashCode() * 31 + predefinedPhone.hashCode()

    override fun toString(): String =
        "ShowContentWithPreloadedData(selectedCountry=$selectedCountry, predefinedPhone=$predefinedPhone)"
}
