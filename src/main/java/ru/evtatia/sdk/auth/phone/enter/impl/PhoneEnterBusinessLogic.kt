package ru.evtatia.sdk.auth.phone.enter.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue
import ru.evtatia.sdk.auth.phone.enter.ActionBack
import ru.evtatia.sdk.auth.phone.enter.ActionRegistrationExpired
import ru.evtatia.sdk.auth.phone.enter.BackPressedAction
import ru.evtatia.sdk.auth.phone.enter.CheckExpiration
import ru.evtatia.sdk.auth.phone.enter.ConfirmPhone
import ru.evtatia.sdk.auth.phone.enter.Content
import ru.evtatia.sdk.auth.phone.enter.CountryCodeOnly
import ru.evtatia.sdk.auth.phone.enter.Dialog
import ru.evtatia.sdk.auth.phone.enter.DismissCountriesAction
import ru.evtatia.sdk.auth.phone.enter.LoadData
import ru.evtatia.sdk.auth.phone.enter.Loading
import ru.evtatia.sdk.auth.phone.enter.PhoneChangedAction
import ru.evtatia.sdk.auth.phone.enter.PhoneConfirmSuccess
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterBase
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterInput
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterResult
import ru.evtatia.sdk.auth.phone.enter.RegistrationPhoneSetSuccess
import ru.evtatia.sdk.auth.phone.enter.RetryAction
import ru.evtatia.sdk.auth.phone.enter.SelectCountry
import ru.evtatia.sdk.auth.phone.enter.ShowCountries
import ru.evtatia.sdk.auth.phone.enter.ShowError
import ru.evtatia.sdk.auth.phone.enter.ShowFailure
import ru.evtatia.sdk.auth.phone.enter.ShowNextRegistrationStep
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.march.output

/**
 * The registration's phone entry: it opens on the prefilled number (without its calling code) or
 * on the calling code alone; another code is picked from the countries sheet (which empties the
 * number). A number is sent with its code unless the process expired; the step the server answers
 * is handed on with the whole number, and once the two-factor part confirms it the code step goes
 * on.
 */
internal class PhoneEnterBusinessLogic(
    private val showState: suspend (PhoneEnterBase) -> PhoneEnterResult,
    private val showEffect: suspend (PhoneEnterInput) -> Unit,
    private val source: suspend () -> PhoneEnterResult,
    private val setPhone: suspend (processId: String, prefix: String, number: String) -> Result<RegistrationValue>,
    private val requestCode: suspend (processId: String) -> Result<RegistrationValue>,
    private val now: () -> OffsetDateTime = { OffsetDateTime.now() },
) : (PhoneEnterBase, PhoneEnterResult) -> Out<PhoneEnterBase, PhoneEnterResult> {

    override fun invoke(state: PhoneEnterBase, action: PhoneEnterResult): Out<PhoneEnterBase, PhoneEnterResult> {
        val content = when (state) {
            is Content -> state
            is Loading -> Content(state.phone, state.selectedCountry)
            is Dialog -> state.content
            is CountryCodeOnly -> Content(state.countryCallingCode)
            else -> error("no phone entry state $state")
        }
        val country = content.selectedCountry
        return when (action) {
            is LoadData -> {
                val phone = (action.predefinedPhone ?: action.resultDataPhone)?.removePrefix(action.selectedCountry.phonePrefix)
                show(if (phone.isNullOrEmpty()) CountryCodeOnly(action.selectedCountry) else Content(phone, action.selectedCountry))
            }
            PhoneChangedAction -> effect(Dialog(content), ShowCountries(country))
            is SelectCountry -> show(CountryCodeOnly(action.selectedCountry))
            DismissCountriesAction -> show(content)
            is CheckExpiration -> when {
                action.expireAt?.isAfter(now()) == false -> effect(content, ActionRegistrationExpired)
                else -> Content(action.phone, country).let { entered ->
                    request(entered) { setPhone(action.processId, country.phonePrefix, action.phone).fold(::RegistrationPhoneSetSuccess, ::failed) }
                }
            }
            is ConfirmPhone -> request(content) { requestCode(action.processId).fold(::PhoneConfirmSuccess, ::failed) }
            is RegistrationPhoneSetSuccess -> effect(content, ShowNextRegistrationStep(action.process, country.phonePrefix + content.phone))
            is PhoneConfirmSuccess -> effect(content, ShowNextRegistrationStep(action.process, country.phonePrefix + content.phone))
            is ShowFailure -> effect(content, ShowError(action.failure))
            BackPressedAction, RetryAction -> effect(content, ActionBack)
            // The two-factor screens' analytics have no sink here.
            else -> Out.skip(state, source)
        }
    }

    /** Shows the entry in progress while [call] runs; its answer is the next action. */
    private fun request(content: Content, call: suspend () -> PhoneEnterResult) =
        Out<PhoneEnterBase, PhoneEnterResult>(Loading(content.phone, content.selectedCountry)) {
            input { showState(this.state) }
            input { call() }
        }

    private fun failed(error: Throwable): PhoneEnterResult = ShowFailure(error as? Failure ?: TechnicalFailure(error))

    private fun show(state: PhoneEnterBase) = Out<PhoneEnterBase, PhoneEnterResult>(state) {
        input { showState(this.state) }
    }

    private fun effect(state: PhoneEnterBase, effect: PhoneEnterInput) = Out<PhoneEnterBase, PhoneEnterResult>(state) {
        output { showEffect(effect) }
        input { showState(this.state) }
    }

    companion object {
        /** The state before the entry's data is loaded: no code, no number. */
        val INITIAL: PhoneEnterBase = Loading("", CountryCallingCode("", "", ""))
    }
}
