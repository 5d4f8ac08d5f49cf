@file:JvmName("EmailConfirmScreen")

package ru.evtatia.sdk.auth.email.confirm.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Checkbox
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.acceptTerms.presentation.ScreenColors
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.form.ConfirmCodeInputView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The e-mail confirmation screen: the code sent to the address, the offers by e-mail (outside
 * WEBBANKIR), sending the code, asking for a new one and changing the address.
 */
@Composable
internal fun EmailConfirmScreen(
    uiState: EmailConfirmUiState,
    channel: ReceiveChannel<Notice>,
    isCurrentUserAccountEmail: Boolean,
    remoteConfig: RemoteConfig?,
    processType: ProcessType,
    productType: Config.ProductType,
    onHelpClick: () -> Unit,
    onCodeChanged: (String) -> Unit,
    onOffersChanged: (Boolean) -> Unit,
    onResend: () -> Unit,
    onChangeEmail: () -> Unit,
    onSend: () -> Unit,
    onConfirm: () -> Unit,
    onBack: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    channel.observe { NoticeShower(noticeService).show(it) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { EmailConfirmScreenContent(uiState, productType, onBack, onHelpClick).invoke(currentComposer, 0) },
        snackbarHost = { SnackbarHostContent(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = Color(ScreenColors.backgroundColor(YooTheme, currentComposer, 0).toULong()),
    ) { padding ->
        Column {
            EmailConfirmContent(
                uiState,
                // The account's own e-mail is confirmed without the offers.
                !isCurrentUserAccountEmail,
                remoteConfig ?: RemoteConfig(),
                processType,
                productType,
                onBack,
                onCodeChanged,
                onOffersChanged,
                // Asking for a new code checks first that the process has not expired.
                { onResend(); onConfirm() },
                onChangeEmail,
                onSend,
            )(padding)
        }
    }
}

/** The top bar: back, and the first commit's action area (`TopBarContent`); no help for e-mail codes. */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun TopBar(uiState: EmailConfirmUiState, productType: Config.ProductType, onBackClick: () -> Unit, onHelpClick: () -> Unit) {
    TopBarDefault(title = "", onBack = onBackClick, actions = { TopBarContent(uiState, productType, onBackClick).invoke(this, currentComposer, 0) })
}

/**
 * The code field with its error, the offers checkbox where [isConfirmEnabled], and the buttons
 * (asking for a new code once [Content.nextAvailableFrom] has come); [onClose] sends the code.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun content(
    state: Content,
    isConfirmEnabled: Boolean,
    remoteConfig: RemoteConfig,
    processType: ProcessType,
    productType: Config.ProductType,
    onBack: () -> Unit,
    onCodeChanged: (String) -> Unit,
    onOffersChanged: (Boolean) -> Unit,
    onResend: () -> Unit,
    onChangeEmail: () -> Unit,
    onClose: () -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM)) {
        Text(stringResource(R.string.auth_email_confirm_title, state.email), style = YooTheme.typography.title2)
        ConfirmCodeInputView(
            value = state.confirmCode,
            modifier = Modifier.padding(vertical = YooTheme.dimens.spaceM).testTag(EmailConfirmTags.CODE),
            codeLength = state.codeLength,
            isEnabled = !state.isProgress,
            onCodeChanged = onCodeChanged,
        )
        state.failure?.let { Text(it, color = YooTheme.colors.type.alert, modifier = Modifier.testTag(EmailConfirmTags.ERROR)) }
        if (isConfirmEnabled && productType != Config.ProductType.WEBBANKIR) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Checkbox(checked = state.offersIsChecked, onCheckedChange = onOffersChanged)
                Text(stringResource(R.string.auth_email_confirm_offers))
            }
        }
        var now by remember { mutableStateOf(OffsetDateTime.now()) }
        LaunchedEffect(state.nextAvailableFrom) {
            // Recompose once the resend time has come.
            val wait = Duration.between(OffsetDateTime.now(), state.nextAvailableFrom).toMillis()
            if (wait > 0) delay(wait)
            now = OffsetDateTime.now()
        }
        val canResend = !state.isProgress && !state.nextAvailableFrom.isAfter(now)
        Text(
            stringResource(R.string.auth_phone_confirm_resend),
            color = if (canResend) YooTheme.colors.theme.tint else YooTheme.colors.type.ghost,
            modifier = Modifier.padding(vertical = YooTheme.dimens.spaceS).testTag(EmailConfirmTags.RESEND)
                .clickable(enabled = canResend, onClick = onResend),
        )
        Text(
            stringResource(R.string.auth_email_confirm_change),
            color = YooTheme.colors.theme.tint,
            modifier = Modifier.padding(vertical = YooTheme.dimens.spaceS).clickable(onClick = onChangeEmail),
        )
        PrimaryButtonView(
            text = stringResource(R.string.auth_continue),
            modifier = Modifier.fillMaxWidth().padding(top = YooTheme.dimens.spaceM).testTag(EmailConfirmTags.SEND),
            enabled = state.isConfirmEnabled,
            inProgress = state.isProgress,
            onClick = onClose,
        )
    }
}

/** The test tags of the e-mail confirmation's parts. */
internal object EmailConfirmTags {
    const val CODE = "EmailConfirm.code"
    const val ERROR = "EmailConfirm.error"
    const val RESEND = "EmailConfirm.resend"
    const val SEND = "EmailConfirm.send"
}

/** Nothing is drawn before the feature's first state. */
internal object Loading : EmailConfirmUiState
