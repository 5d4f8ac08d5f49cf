/*
 * Wires the country-picker bottom sheet to a runtime view model. It obtains the view model under a
 * fixed key and routes its effects to the selection callback. Its exceptions go to the notice
 * channel. Its results are mapped into CountriesState before the sheet is rendered. A row click
 * becomes a SelectCountryAction on the view model. Only the selection effect that follows reaches
 * onCodeSelected.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ru.evtatia.sdk.auth.phone.countries.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.phone.countries.CountriesAction
import ru.evtatia.sdk.auth.phone.countries.CountriesEffect
import ru.evtatia.sdk.auth.phone.countries.CountriesLoaded
import ru.evtatia.sdk.auth.phone.countries.CountriesResult
import ru.evtatia.sdk.auth.phone.countries.SelectCountryAction
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

/**
 * Builds the shown state from a loaded result. When no code is given, the first country is
 * selected. first() throws on an empty list.
 */
internal fun createState(code: CountryCallingCode?, result: CountriesResult): CountriesState {
    return when (result) {
        is CountriesLoaded ->
            CountriesState(
                countries = result.countries,
                selectedCountry = code ?: result.countries.first()
            )
    }
}
@Composable
internal fun PhoneCountriesBottomSheet(
    factory: ViewModelProvider.Factory,
    countries: List<CountryCallingCode>,
    code: CountryCallingCode,
    onCodeSelected: (CountryCallingCode) -> Unit,
    sheetState: SheetState,
    onDismiss: () -> Unit,
    // The host screen's notice channel: its screen shows what the error sender puts here.
    noticeChannel: Channel<Notice>,
) {
    val context = LocalContext.current
    // Fails with the message below when this is composed outside any ViewModelStoreOwner.
    val viewModelProvider = ViewModelProvider(checkNotNull(LocalViewModelStoreOwner.current) {
        "CompositionLocal LocalViewModelStoreOwner not present"
    }.viewModelStore, factory)
    // Because of the fixed key, each call against the same store gets one shared view model; the
    // cast to the generic type is unchecked.
    val viewModel = viewModelProvider.get("PhoneCountries", RuntimeViewModel::class.java)
        as RuntimeViewModel<CountriesResult, CountriesAction, CountriesEffect>
    //Handlers
    viewModel.effects.observe(remember(onCodeSelected) { CountryEffectHandler(onCodeSelected) }::handle)
    viewModel.exceptions.observe(remember(noticeChannel, context) { ErrorNoticeSender(noticeChannel, context) }::send)
    //State
    val initialState = CountriesState(
        countries,
        code
    )
    // Keyed on code, so a new code from the caller yields a mapper that selects it.
    val stateMapper = remember(code) {
        { result: CountriesResult -> createState(code, result) }
    }
    val state by viewModel.states.observeFlowAsUiState(initialState, stateMapper)

    PhoneCountriesBottomSheet.showPhoneCountriesBottomSheet(
        state,
        sheetState,
        remember(viewModel) { { code: CountryCallingCode -> selectCountry(viewModel, code) } },
        onDismiss,
        currentComposer,
        0
    )
}

/**
 * Only hands the choice to the view model; the caller learns of it through the effect handler.
 */
private fun selectCountry(viewModel: RuntimeViewModel<CountriesResult, CountriesAction, CountriesEffect>, code: CountryCallingCode) {
    viewModel.handleAction(
        SelectCountryAction(
            code = code
        )
    )
}
