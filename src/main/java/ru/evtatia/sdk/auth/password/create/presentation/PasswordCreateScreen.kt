package ru.evtatia.sdk.auth.password.create.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.acceptTerms.presentation.ScreenColors
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.listItems.other.ItemCheckView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The create-password screen: the two fields, the rule checks, the generator, the offers choice
 * (registration with an e-mail) and the continue button. Notices come through [noticeChannel].
 */
@Composable
internal fun PasswordCreateContent.PasswordCreate(
    noticeChannel: ReceiveChannel<Notice>,
    isEmailSet: Boolean,
    config: RemoteConfig?,
    processType: ProcessType,
    productType: Config.ProductType,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onPasswordInput: (String) -> Unit,
    onConfirmInput: (String) -> Unit,
    onCheckChanged: (Boolean) -> Unit,
    onResend: () -> Unit,
    onPasswordGenerated: (String) -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    noticeChannel.observe { NoticeShower(noticeService).show(it) }

    val firstPassword = rememberSaveable { mutableStateOf(firstPassword) }
    val secondPassword = rememberSaveable { mutableStateOf(secondPassword) }
    val firstVisible = rememberSaveable { mutableStateOf(false) }
    val secondVisible = rememberSaveable { mutableStateOf(false) }
    // The offers choice shows for a registration that has an e-mail; it starts checked.
    val offersChecked = rememberSaveable { mutableStateOf(true) }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { PasswordCreateTopBar(processType, onBack).invoke(currentComposer, 0) },
        snackbarHost = { NoticeHostContent(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = Color(ScreenColors.backgroundColor(YooTheme, currentComposer, 0).toULong()),
    ) { paddingValues ->
        PasswordCreateScreenContent(
            content = this,
            processType = processType,
            productType = productType,
            sessionState = offersChecked,
            isEnabled = !isProgress,
            showOffers = isEmailSet && processType == ProcessType.REGISTRATION,
            remoteConfig = config,
            onOffersChanged = onCheckChanged,
            onSubmit = { onResend() },
            firstPasswordState = firstPassword,
            onFirstPasswordChanged = onPasswordInput,
            firstPasswordVisibleState = firstVisible,
            onPasswordVisibilityToggle = {},
            secondPasswordState = secondPassword,
            secondPasswordVisibleState = secondVisible,
            onPasswordGenerated = onPasswordGenerated,
            onSecondPasswordChanged = onConfirmInput,
        )(paddingValues)
    }
}

/**
 * The password generator's button (a flat button under the first field).
 */
@Composable
internal fun CreatePasswordActions(
    productType: Config.ProductType,
    isEnabled: Boolean,
    onClick: PasswordGenerator,
) {
    FlatButtonView(
        text = stringResource(R.string.auth_password_create_generate),
        modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM).testTag("auth.password.generate"),
        enabled = isEnabled,
        onClick = { onClick() },
    )
}

/**
 * The three rules of a new password, each marked as met or not.
 */
@Composable
internal fun ValidityCheckers(
    isValidLength: Boolean,
    isValidLetters: Boolean,
    isValidNumbers: Boolean,
) {
    Column(Modifier.padding(horizontal = YooTheme.dimens.spaceM).testTag("auth.password.rules")) {
        ValidityChecker(R.string.auth_password_create_rule_length, isValidLength)
        ValidityChecker(R.string.auth_password_create_rule_letters, isValidLetters)
        ValidityChecker(R.string.auth_password_create_rule_numbers, isValidNumbers)
    }
}

@Composable
private fun ValidityChecker(text: Int, valid: Boolean) {
    Text(
        (if (valid) "✓ " else "• ") + stringResource(text),
        color = if (valid) YooTheme.colors.type.success else YooTheme.colors.type.secondary,
    )
}

/**
 * Under the fields: the offers choice (when [showOffers]) and the continue button, which submits
 * the first password.
 */
@Composable
internal fun PasswordCreateApplyButton(
    data: PasswordCreateContent,
    processType: ProcessType,
    productType: Config.ProductType,
    sessionState: MutableState<Boolean>,
    isEnabled: Boolean,
    showOffers: Boolean,
    remoteConfig: RemoteConfig?,
    onOffersChanged: (Boolean) -> Unit,
    onSubmit: (String) -> Unit,
) {
    if (showOffers) {
        ItemCheckView(
            title = stringResource(R.string.auth_password_create_offers),
            checked = sessionState.value,
            enabled = isEnabled,
            modifier = Modifier.testTag("auth.password.offers"),
            onClick = {
                sessionState.value = !sessionState.value
                onOffersChanged(sessionState.value)
            },
        )
    }
    PrimaryButtonView(
        text = stringResource(R.string.auth_continue),
        modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("auth.continue"),
        enabled = isEnabled,
        inProgress = data.isProgress,
        onClick = { onSubmit(data.firstPassword) },
    )
}
