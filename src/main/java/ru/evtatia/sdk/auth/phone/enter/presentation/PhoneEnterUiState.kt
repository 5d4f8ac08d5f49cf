package ru.evtatia.sdk.auth.phone.enter.presentation

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

/** What the phone entry's form shows: the form itself, or the progress while a request runs. */
sealed interface ContentStateObservable : PhoneEnterListener

/** The form: the calling code, the number (none: keep what is typed) and whether the code can be changed. */
data class LoadedUiState(
    val selectedCountry: CountryCallingCode,
    val phoneNumber: String?,
    val shouldShowCountrySelector: Boolean,
) : ContentStateObservable

/** A request runs: the progress alone. */
data object IdleUiState : ContentStateObservable
