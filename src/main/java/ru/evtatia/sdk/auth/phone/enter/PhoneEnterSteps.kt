package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

/** Only the calling code is set (the route's first, or the one just picked): the number is empty. */
internal data class CountryCodeOnly(val countryCallingCode: CountryCallingCode) : PhoneEnterBase()

/** The user leaves the entry (its cancel). */
internal object BackPressedAction : PhoneEnterResult()

/** The user asks for another calling code: the countries sheet opens. */
internal object PhoneChangedAction : PhoneEnterResult()

/** The countries sheet closed without a choice. */
internal object DismissCountriesAction : PhoneEnterResult()

/** The expired process is given up: the flow starts again. */
internal object RetryAction : PhoneEnterResult()

/** Leave the entry. */
internal object ActionBack : PhoneEnterInput()

/** The registration process expired: the sheet that starts it again is shown. */
internal object ActionRegistrationExpired : PhoneEnterInput()

/** The router's country picker. */
internal object ActionShowCountryPicker : PhoneEnterInput()
