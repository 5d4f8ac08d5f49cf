@file:JvmName("PhoneEnterContent")

package ru.evtatia.sdk.auth.phone.enter.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.OauthResult
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

/**
 * The form of a loaded entry: the calling code (a button to [onEvent] while it can be changed) and
 * the number. The number typed is kept here; continue (or the keyboard's done) gives it to
 * [onResult]; [onClose] leaves.
 */
@Composable
internal fun PhoneEnterForm(
    uiState: LoadedUiState,
    config: Config,
    processType: ProcessType,
    oauthLinkStatus: OauthResult.OauthLinkStatus?,
    enabled: Boolean,
    onClose: () -> Unit,
    onEvent: (String) -> Unit,
    action: () -> Unit,
    onResult: (String) -> Unit,
) {
    val inputState = remember(uiState) { mutableStateOf(uiState.phoneNumber.orEmpty()) }
    val secondaryState = remember { mutableStateOf(false) }
    LaunchedEffect(secondaryState.value) {
        if (secondaryState.value) {
            secondaryState.value = false
            if (enabled && inputState.value.isNotEmpty()) onResult(inputState.value)
        }
    }
    Column(Modifier.fillMaxWidth()) {
        val country = uiState.selectedCountry
        if (uiState.shouldShowCountrySelector) {
            FlatButtonView(
                "${country.title} ${country.phonePrefix}",
                Modifier.fillMaxWidth().testTag("auth.phone.country"),
                enabled,
            ) { onEvent(country.countryCode) }
        }
        PhoneInput(
            uiState, inputState.value, enabled, config, processType, oauthLinkStatus,
            { text: String -> PhoneStringHandler(processType, uiState, inputState, secondaryState, 0).invoke(text) },
            onClose,
            { text: String -> PhoneStringHandler(processType, uiState, inputState, secondaryState, 1).invoke(text) },
        )
    }
}

/**
 * The number's field (after the calling code) and continue: [onEvent] takes each edit, [onResult]
 * the number continued with; [onClose] cancels.
 */
@Composable
internal fun PhoneInput(
    uiState: LoadedUiState,
    text: String,
    enabled: Boolean,
    config: Config,
    processType: ProcessType,
    oauthLinkStatus: OauthResult.OauthLinkStatus?,
    onEvent: (String) -> Unit,
    onClose: () -> Unit,
    onResult: (String) -> Unit,
) {
    TextField(
        value = text,
        onValueChange = onEvent,
        enabled = enabled,
        label = { Text(stringResource(R.string.auth_phone_hint)) },
        visualTransformation = MaskedVisualTransformation("${uiState.selectedCountry.phonePrefix} ", PHONE_MASK, MASK_CHAR),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onResult(text) }),
        modifier = Modifier.fillMaxWidth().padding(vertical = YooTheme.dimens.spaceM).testTag("auth.input"),
    )
    PrimaryButtonView(
        text = stringResource(R.string.auth_continue),
        modifier = Modifier.fillMaxWidth().testTag("auth.continue"),
        enabled = enabled && text.isNotEmpty(),
        inProgress = !enabled,
        onClick = { onResult(text) },
    )
    FlatButtonView(stringResource(R.string.auth_cancel), Modifier.fillMaxWidth().testTag("auth.phone.cancel"), enabled, onClose)
}

/** An edit keeps the digits of the number. */
fun onPhoneTextChanged(
    processType: ProcessType,
    uiState: LoadedUiState,
    inputState: MutableState<String>,
    secondaryState: MutableState<Boolean>,
    text: String,
): Any {
    inputState.value = text.filter(Char::isDigit)
    return Unit
}

/** The number is continued with: its digits are kept and the form sends them. */
fun onPhoneTextConfirmed(
    processType: ProcessType,
    uiState: LoadedUiState,
    inputState: MutableState<String>,
    secondaryState: MutableState<Boolean>,
    text: String,
): Any {
    inputState.value = text.filter(Char::isDigit)
    secondaryState.value = true
    return Unit
}

fun recomposeContent(
    uiState: LoadedUiState, config: Config, processType: ProcessType, oauthLinkStatus: OauthResult.OauthLinkStatus?,
    enabled: Boolean, onClose: () -> Unit, onEvent: (String) -> Unit, action: () -> Unit, onResult: (String) -> Unit,
    changedFlags: Int, composer: Composer, flags: Int,
): Any {
    val content: @Composable () -> Unit = {
        PhoneEnterForm(uiState, config, processType, oauthLinkStatus, enabled, onClose, onEvent, action, onResult)
    }
    return ComposableReplay.replay(content, composer, changedFlags)
}

fun recomposePhoneInput(
    uiState: LoadedUiState, text: String, enabled: Boolean, config: Config, processType: ProcessType,
    oauthLinkStatus: OauthResult.OauthLinkStatus?, onEvent: (String) -> Unit, onClose: () -> Unit, onResult: (String) -> Unit,
    changedFlags: Int, composer: Composer, flags: Int,
): Any {
    val content: @Composable () -> Unit = {
        PhoneInput(uiState, text, enabled, config, processType, oauthLinkStatus, onEvent, onClose, onResult)
    }
    return ComposableReplay.replay(content, composer, changedFlags)
}

/** Up to 15 digits (E.164) after the calling code, shown as typed. */
private const val PHONE_MASK = "###############"
private const val MASK_CHAR = '#'
