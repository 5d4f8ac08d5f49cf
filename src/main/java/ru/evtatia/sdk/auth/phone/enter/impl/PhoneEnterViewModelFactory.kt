package ru.evtatia.sdk.auth.phone.enter.impl

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterBase
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterInput
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterResult
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input

/**
 * Builds the phone entry's view model: it waits for the screen's LoadData (the prefilled number
 * and code), then runs [PhoneEnterBusinessLogic] over [setPhone] and [requestCode].
 */
internal class PhoneEnterViewModelFactory(
    private val setPhone: suspend (String, String, String) -> Result<RegistrationValue>,
    private val requestCode: suspend (String) -> Result<RegistrationValue>,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        RuntimeViewModel<PhoneEnterBase, PhoneEnterResult, PhoneEnterInput>(
            FEATURE,
            { Out(PhoneEnterBusinessLogic.INITIAL) { input { source() } } }
        ) {
            PhoneEnterBusinessLogic(showState, showEffect, source, setPhone, requestCode)
        } as T

    companion object {
        private const val FEATURE = "PhoneEnter"
    }
}
