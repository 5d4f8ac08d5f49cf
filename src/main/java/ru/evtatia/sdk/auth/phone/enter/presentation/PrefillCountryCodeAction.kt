/*
 * Picks the initial calling code for the phone-entry screen and sends it to the view model as a
 * LoadData action. The action also carries the route's process type, the lazily supplied phone and
 * any phone already saved in ResultData.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation

import kotlin.Lazy
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.phone.enter.LoadData
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterBase
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterInput
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterResult
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.march.RuntimeViewModel

internal class PrefillCountryCodeAction(
    private val route: AuthRoute.PhoneEnter,
    private val viewModel: RuntimeViewModel<PhoneEnterBase, PhoneEnterResult, PhoneEnterInput>,
    private val resultData: ResultData,
    private val predefinedPhone: String?,
    private val phoneLazy: Lazy<String?>
) {

    suspend operator fun invoke() {
        // The choice follows a fixed order. An explicit prefilled code on the route wins.
        // Otherwise the first code whose countryCode equals predefinedPhone is used, and otherwise
        // the first in the list. For example, with codes [A, B], no prefilled code and
        // predefinedPhone matching B, the result is B; with no match it is A. An empty list yields
        // a blank code.
        val prefilledCode = if (route.countryCallingCodes.isNotEmpty()) {
            val prefile = route.prefilledCountryCallingCode
                ?: route.countryCallingCodes
                    .firstOrNull { it.countryCode == predefinedPhone}
                    ?: route.countryCallingCodes.first()
            prefile
        } else {
            CountryCallingCode("","","")
        }
        // Reading phoneLazy.value here runs its initializer on first use. predefinedPhone from the
        // constructor is used only for the country match above.
        viewModel.handleAction(
            LoadData(
                processType = route.processType,
                selectedCountry = prefilledCode,
                predefinedPhone = phoneLazy.value,
                resultDataPhone = resultData.phone
            )
        )
    }
}
