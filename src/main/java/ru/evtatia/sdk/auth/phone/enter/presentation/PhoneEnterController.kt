/*
 * Connects a phone-entry screen of an authentication flow to its RuntimeViewModel. Events from
 * model.states become UI state through toUiState, and effects and exceptions go to handler
 * objects. Callbacks from PhoneEnterContent and the bottom sheets become actions passed to
 * model.handleAction. Local Compose state records which sheet is open, and one Notice channel is
 * shared by the content and every sheet. A sheet dismissal first hides the sheet in a coroutine
 * and only then clears its state or sends the follow-up action, while an activity-result launcher
 * feeds the result of an external OAuth step back to the model or router.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package ru.evtatia.sdk.auth.phone.enter.presentation

import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.PhoneIdentifier
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.phone.countries.impl.CountriesAdapter
import ru.evtatia.sdk.auth.phone.countries.presentation.PhoneCountriesBottomSheet
import ru.evtatia.sdk.auth.phone.enter.BackPressedAction
import ru.evtatia.sdk.auth.phone.enter.CheckExpiration as ConfirmPhoneAction
import ru.evtatia.sdk.auth.phone.enter.CountryCodeOnly
import ru.evtatia.sdk.auth.phone.enter.SelectCountry as CountrySelectedAction
import ru.evtatia.sdk.auth.phone.enter.DismissCountriesAction
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterResult as EnterAction
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterInput as EnterEffect
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterBase as EnterEvent
import ru.evtatia.sdk.auth.phone.enter.Loading as IdleState
import ru.evtatia.sdk.auth.phone.enter.ConfirmPhone as OauthResultAction
import ru.evtatia.sdk.auth.phone.enter.PhoneChangedAction
import ru.evtatia.sdk.auth.phone.enter.Content as PhoneEntry
import ru.evtatia.sdk.auth.phone.enter.Dialog as ProcessCountrySelection
import ru.evtatia.sdk.auth.phone.enter.RetryAction
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetData as PasswordRecoveryData
import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.EmailTechnicalSupportBottomSheetKt.EmailTechnicalSupportBottomSheet as PasswordRecoverySheet
import ru.evtatia.sdk.auth.router.AuthRoute.PhoneEnter
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.ui.compose.ExpireDialogKt.ExpireDialog as ProcessSelectionSheet
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider as ProcessHandler
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheet as WaitConfirmSheet
import ru.evtatia.sdk.auth.waitConfirm.presentation.WaitConfirmationBottomSheetData as WaitConfirmState
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

/**
 * Composes the phone-entry content and up to four sheets, each shown only while its own state is
 * set: the countries and process sheets while their flags are true, and the recovery and
 * wait-confirm sheets while their data is non-null. Most of these states are handed to
 * PhoneEnterEffectHandler, so which sheet is visible follows the model's effects as well as user
 * taps.
 */
@Composable
@Suppress("LongParameterList", "LongMethod")
internal fun PhoneEnterController(
    model: RuntimeViewModel<EnterEvent, EnterAction, EnterEffect>,
    enter: PhoneEnter,
    config: Config,
    status: OauthResult.OauthLinkStatus?,
    processHandler: ProcessHandler,
    data: ResultData,
    router: AuthRouter,
    onAuthResultReady: () -> Unit,
) {
    // Used by showRecoveryTitle for its string resource and handed to both the effect handler and
    // the exception sender.
    val context = LocalContext.current
    // Remembered so one channel outlives recomposition; the effects and exceptions collectors,
    // PhoneEnterContent, PasswordRecoverySheet and the countries and wait-confirm sheets all share
    // this instance.
    val uiEffects = remember { Channel<Notice>() }
    // Every sheet dismissal runs in this scope, which is cancelled when the controller leaves
    // composition, so a pending hide does not outlive the screen.
    val sheetScope = rememberCoroutineScope()

    // derived from config, not state
    val prefilledPhone = config.prefilledData?.phone
    // Null when config has no prefilled data or no phone in it; passed to PrefillCountryCodeAction
    // as the predefined code.
    val prefilledSelectedCode = prefilledPhone?.countryCode
    // Lazy so resolvePrefilledPhone runs only if PrefillCountryCodeAction reads it; it is not
    // remembered, so each recomposition builds a new Lazy.
    val initialSelectedCountryCode = lazy { resolvePrefilledPhone(enter, prefilledPhone) }

    // process selection sheet visibility
    val sheetAndMaybeData = rememberSaveable { createFlagState() }

    // bottom sheets states
    val isShowingCountries = remember { createFlagState() }
    // Non-null means the recovery sheet is shown; showRecoveryTitle sets it, and closing the sheet
    // resets it to null.
    val recoveryData = remember { mutableStateOf<PasswordRecoveryData?>(null) }
    // Follows the same show-while-non-null rule for the wait-confirm sheet and is cleared only
    // after that sheet hides.
    val waitConfirmState = remember { mutableStateOf<WaitConfirmState?>(null) }
    // Starts at the route's first calling code, or null when the route lists none.
    val selectedCountryState = remember { mutableStateOf(enter.countryCallingCodes.firstOrNull()) }

    // Each sheet has its own state, so hiding one does not animate another; skipPartiallyExpanded
    // = false allows the half-expanded stop.
    val countriesBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val passwordRecoverySheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val waitConfirmSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)

    // OAuth process result launcher
    val processResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            onOauthResult(
                model = model,
                enter = enter,
                router = router,
                result = result
            )
        }
    )

    // effects handler outside collectors
    val effectsHandler = PhoneEnterAnalyticsLogger(model, enter)

    // ui effects handling
    model.effects.observe(
        PhoneEnterEffectHandler(
            effects = uiEffects,
            errorMapper = processHandler,
            router = router,
            onLoginComplete = onAuthResultReady,
            isLoading = isShowingCountries,
            errorMessage = selectedCountryState,
            processExpired = sheetAndMaybeData,
            emailState = waitConfirmState,
            resultData = data,
            route = enter,
            analyticsLogger = effectsHandler,
            launcher = processResultLauncher,
            context = context,
            config = config,
        )::handle
    )

    // exceptions handling
    model.exceptions.observe(
        ErrorNoticeSender(
            effects = uiEffects,
            context = context,
        )::invoke
    )

    // ui state handling
    val state by model.states.observeFlowAsUiState(IdleUiState) { it.toUiState() }

    // render
    PhoneEnterContent(
        viewState = state,
        uiEffects = uiEffects,
        config = config,
        processType = enter.processType,
        oauthLinkStatus = status,
        showCountrySelector = enter.countryCallingCodes.isNotEmpty(),
        onBackClicked = router::goBack,
        onCancelClicked = { onBackClick(model) },
        onPhoneEntered = { code -> onCodeSubmitted(model, enter, code) },
        onPasswordRecoveryClicked = { showRecoveryTitle(context, recoveryData) },
        onPhoneCleared = { code -> onPhoneChanged(model, code) },
    )

    // bottom sheets
    if (isShowingCountries.value) {
        // The same list feeds both the adapter and the sheet, so they agree on order and contents.
        val countries = enter.countryCallingCodes
        // Not remembered, so it is rebuilt on every recomposition while the sheet is visible.
        val adapter = CountriesAdapter(countries = countries)

        // checkNotNull throws IllegalStateException if selectedCountryState is null, which is its
        // starting value when the route has no calling codes. Picking a code hides the sheet and
        // then sends CountrySelectedAction, while a plain dismiss sends DismissCountriesAction
        // instead.
        PhoneCountriesBottomSheet(
            factory = adapter,
            countries = countries,
            code = checkNotNull(selectedCountryState.value),
            onCodeSelected = { code ->
                dismissCountrySheet(
                    sheetState = countriesBottomSheetState,
                    sheetScope = sheetScope,
                    model = model,
                    isShowingCountries = isShowingCountries,
                    code = code
                )
            },
            onDismiss = {
                dismissSheetAndNotify(
                    sheetState = countriesBottomSheetState,
                    sheetScope = sheetScope,
                    model = model,
                    isShowingCountries = isShowingCountries
                )
            },
            sheetState = countriesBottomSheetState,
            noticeChannel = uiEffects
        )
    }

    recoveryData.value?.let {
        // Receives the recovery data, its own sheet state and the shared notice channel; its close
        // callback hides the sheet and only then sets recoveryData to null, which removes this
        // block from composition.
        PasswordRecoverySheet(
            it,
            passwordRecoverySheetState,
            uiEffects,
            {
                dismissSheetAndClear(
                    sheetState = passwordRecoverySheetState,
                    sheetScope = sheetScope,
                    state = recoveryData
                )
            },
            currentComposer,
            0
        )
    }

    // The flag is kept with rememberSaveable, so an open process sheet survives configuration
    // changes, unlike the other sheets' states.
    if (sheetAndMaybeData.value) {
        // The first callback sends RetryAction through onCancelClick; the second only resets the
        // flag to false and sends nothing to the model.
        ProcessSelectionSheet(
            processHandler,
            enter.processType,
            { onCancelClick(model) },
            { resetFlag(sheetAndMaybeData) },
            currentComposer,
            0
        )
    }

    waitConfirmState.value?.let {
        // Closing hides the sheet first and then sets waitConfirmState to null, ending this block.
        WaitConfirmSheet(
            data = it,
            state = waitConfirmSheetState,
            channel = uiEffects
        ) { dismissSheetAndClear(waitConfirmSheetState, sheetScope, waitConfirmState) }
    }

    // side effects
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the action object is built and invoked once each time the controller
        // enters composition, not on recomposition.
        PrefillCountryCodeAction(
            route = enter,
            viewModel = model,
            resultData = data,
            predefinedPhone = prefilledSelectedCode,
            phoneLazy = initialSelectedCountryCode
        )()
    }
}

/**
 * Prefers the phone carried by the route and falls back to the identifier's phone; when both are
 * null the result is null.
 */
private fun resolvePrefilledPhone(
    enter: PhoneEnter,
    identifier: PhoneIdentifier?,
): String? = enter.prefilledPhone ?: identifier?.phone

/**
 * False is the hidden state for every sheet flag here.
 */
private fun createFlagState(): MutableState<Boolean> = mutableStateOf(false)

/**
 * A full entry keeps the typed phone, a country-code-only event clears the phone and turns the
 * country selector on, and a dialog event takes its country from its nested content. Every other
 * event, IdleState included, renders as IdleUiState.
 */
private fun EnterEvent.toUiState(): ContentStateObservable = when (this) {
    is PhoneEntry -> LoadedUiState(
        selectedCountry = selectedCountry,
        phoneNumber = phone,
        shouldShowCountrySelector = false
    )
    is CountryCodeOnly -> LoadedUiState(
        selectedCountry = countryCallingCode,
        phoneNumber = null,
        shouldShowCountrySelector = true
    )
    is ProcessCountrySelection -> LoadedUiState(
        selectedCountry = content.selectedCountry,
        phoneNumber = null,
        shouldShowCountrySelector = false
    )
    // A request in progress shows the progress alone.
    is IdleState -> IdleUiState
    else -> IdleUiState
}

private fun <T> clearState(state: MutableState<T?>) {
    state.value = null
}

private fun resetFlag(flag: MutableState<Boolean>) {
    flag.value = false
}

/**
 * The cancel button goes through the model as BackPressedAction, whereas the back button calls
 * router.goBack directly.
 */
private fun onBackClick(model: RuntimeViewModel<EnterEvent, EnterAction, EnterEffect>) {
    model.handleAction(BackPressedAction)
}

/**
 * Clearing is passed as the dismiss callback rather than done here, so the state changes inside
 * sheetState.dismiss on sheetScope and not at call time.
 */
private fun <T> dismissSheetAndClear(sheetState: SheetState, sheetScope: CoroutineScope, state: MutableState<T?>) {
    sheetState.dismiss(sheetScope) { clearState(state) }
}

/**
 * Sends RetryAction and is reached only from the process sheet's first callback.
 */
private fun onCancelClick(model: RuntimeViewModel<EnterEvent, EnterAction, EnterEffect>) {
    model.handleAction(RetryAction)
}

private fun onOauthResult(
    model: RuntimeViewModel<EnterEvent, EnterAction, EnterEffect>,
    enter: PhoneEnter,
    router: AuthRouter,
    result: ActivityResult,
) {
    // Only RESULT_OK counts as success, and the model then gets OauthResultAction for the route's
    // processId. Any other code, cancel included, leaves the model untouched and pops this screen
    // only when the route was not added to the back stack.
    if (result.resultCode == Activity.RESULT_OK) {
        model.handleAction(OauthResultAction(enter.processId))
    } else {
        if (!enter.isAddedToBackStack) router.goBack()
    }
}

/**
 * The entered phone text arrives as code and is sent as phone. expireAt turns the route's value
 * into text and parses it with threetenbp OffsetDateTime.parse, which throws
 * DateTimeParseException unless the text is an ISO offset date-time. A null expireAt or a null
 * value gives null.
 */
private fun onCodeSubmitted(model: RuntimeViewModel<EnterEvent, EnterAction, EnterEffect>, enter: PhoneEnter, code: String) {
    model.handleAction(
        ConfirmPhoneAction(
            processId = enter.processId,
            phone = code,
            expireAt = enter.expireAt?.value?.let { org.threeten.bp.OffsetDateTime.parse(it.toString()) },
            processType = enter.processType
        )
    )
}

/**
 * Only the title is filled in; setting the state makes the recovery sheet appear on the next
 * composition.
 */
private fun showRecoveryTitle(context: Context, state: MutableState<PasswordRecoveryData?>) {
    state.value = PasswordRecoveryData(context.getString(R.string.auth_password_recovery_dialog_title))
}

/**
 * The changed text is not passed on; the model gets only the PhoneChangedAction signal.
 */
private fun onPhoneChanged(model: RuntimeViewModel<EnterEvent, EnterAction, EnterEffect>, code: String) {
    model.handleAction(PhoneChangedAction)
}

// helpers for sheets: the flag and the action are updated once the sheet is hidden
private fun dismissCountrySheet(
    sheetState: SheetState,
    sheetScope: CoroutineScope,
    model: RuntimeViewModel<EnterEvent, EnterAction, EnterEffect>,
    isShowingCountries: MutableState<Boolean>,
    code: CountryCallingCode,
) {
    // The flag goes false and the selection is sent only from the dismiss callback, after the hide
    // is requested.
    sheetState.dismiss(sheetScope) {
        isShowingCountries.value = false
        // Carries the tapped code; selectedCountryState is not changed here.
        model.handleAction(CountrySelectedAction(selectedCountry = code))
    }
}

private fun dismissSheetAndNotify(
    sheetState: SheetState,
    sheetScope: CoroutineScope,
    model: RuntimeViewModel<EnterEvent, EnterAction, EnterEffect>,
    isShowingCountries: MutableState<Boolean>,
) {
    // Keeps the same order as dismissCountrySheet, but the model learns only that the sheet closed
    // without a choice.
    sheetState.dismiss(sheetScope) {
        isShowingCountries.value = false
        model.handleAction(DismissCountriesAction)
    }
}
