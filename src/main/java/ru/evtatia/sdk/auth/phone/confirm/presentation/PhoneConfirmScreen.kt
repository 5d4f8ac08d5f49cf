@file:JvmName("PhoneConfirmContentKt")

package ru.evtatia.sdk.auth.phone.confirm.presentation

import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.ScreenColors
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.form.ConfirmCodeInputView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The phone confirmation screen: back and, outside WEBBANKIR, a close that starts over in the top
 * bar; the code field with its error, and asking for a new code. Its restart lambda, and the
 * controller's way in, is the first-commit [PhoneConfirmFlowContent].
 */
@Composable
internal fun PhoneConfirmFlow(
    uiState: PhoneConfirmState,
    noticeChannel: ReceiveChannel<Notice>,
    processType: ProcessType,
    productType: Config.ProductType,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onCodeChanged: (String) -> Unit,
    onResendClick: () -> Unit,
    onRetryClick: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    noticeChannel.observe { NoticeShowLambda(noticeService)(it) }
    // The top bar's state: a code check in flight.
    val isLoading = rememberUpdatedState(uiState is ConfirmContent && uiState.isProgress)
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { PhoneConfirmTopBar(onBackClick, isLoading, productType, uiState, onCloseClick).invoke(currentComposer, 0) },
        snackbarHost = { PhoneConfirmNoticeHost(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = Color(ScreenColors.backgroundColor(YooTheme, currentComposer, 0).toULong()),
        content = { PhoneConfirmScreenContent(uiState, rememberScrollState(), processType, onCodeChanged, onRetryClick, onResendClick)(it) },
    )
}

/**
 * The code sent to the phone: one cell a digit, the failure under it, and asking for a new code
 * once [ConfirmContent.nextAvailableFrom] has come. [onClose] leaves the step.
 */
@Composable
internal fun PhoneConfirmContent(
    state: ScrollState,
    uiState: ConfirmContent,
    processType: ProcessType,
    onCodeChanged: (String) -> Unit,
    onClose: () -> Unit,
    onRetry: () -> Unit,
) {
    var now by remember { mutableStateOf(OffsetDateTime.now()) }
    LaunchedEffect(uiState.nextAvailableFrom) {
        // Recompose once the resend time has come.
        val wait = Duration.between(OffsetDateTime.now(), uiState.nextAvailableFrom).toMillis()
        if (wait > 0) delay(wait)
        now = OffsetDateTime.now()
    }
    Column(Modifier.fillMaxWidth().verticalScroll(state).padding(YooTheme.dimens.spaceM)) {
        Text(stringResource(R.string.auth_phone_confirm_title, uiState.phone.orEmpty()), style = YooTheme.typography.title2)
        ConfirmCodeInputView(
            value = uiState.confirmCode,
            modifier = Modifier.padding(vertical = YooTheme.dimens.spaceM).testTag(PhoneConfirmTags.CODE),
            codeLength = uiState.codeLength,
            isEnabled = !uiState.isProgress,
            onCodeChanged = onCodeChanged,
        )
        uiState.failure?.let {
            Text(it, color = YooTheme.colors.type.alert, modifier = Modifier.testTag(PhoneConfirmTags.ERROR))
        }
        val canResend = !uiState.isProgress && !uiState.nextAvailableFrom.isAfter(now)
        Text(
            stringResource(R.string.auth_phone_confirm_resend),
            color = if (canResend) YooTheme.colors.theme.tint else YooTheme.colors.type.ghost,
            modifier = Modifier.padding(vertical = YooTheme.dimens.spaceM).testTag(PhoneConfirmTags.RESEND)
                .clickable(enabled = canResend, onClick = onRetry),
        )
        // A code that cannot come: back to change the phone.
        Text(stringResource(R.string.auth_phone_confirm_change), Modifier.clickable(onClick = onClose))
    }
}

/** The test tags of the phone confirmation's parts. */
internal object PhoneConfirmTags {
    const val CODE = "PhoneConfirm.code"
    const val ERROR = "PhoneConfirm.error"
    const val RESEND = "PhoneConfirm.resend"
    const val CLOSE = "PhoneConfirm.close"
}

/** Nothing is drawn before the feature's first state. */
internal object PhoneConfirmInitialState : PhoneConfirmState
