/*
 * Result subtype with the selected country, process type and two phone strings, either of which
 * may be null.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.CountryCallingCode

internal data class LoadData(
    val selectedCountry: CountryCallingCode,
    val processType: ProcessType,
    val predefinedPhone: String?,
    val resultDataPhone: String?,
) : PhoneEnterResult()
