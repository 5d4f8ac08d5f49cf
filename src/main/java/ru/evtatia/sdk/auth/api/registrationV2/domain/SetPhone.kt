/*
 * Registration value carrying the selectable CountryCallingCode list and an optional
 * PrefilledPhone, described by its id.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

data class SetPhone(
    val id: String,
    val addToBackStack: Boolean,
    val countryCallingCodes: ArrayList<CountryCallingCode>,
    val prefilledPhone: PrefilledPhone?
) : RegistrationValue() {

    override fun getDescription(): String = id
}
