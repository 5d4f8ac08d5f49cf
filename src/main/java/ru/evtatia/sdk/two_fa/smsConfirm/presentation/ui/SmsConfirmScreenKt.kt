/*
 * Renders an SMS code confirmation screen in Compose from a ScreenState, and reports typing,
 * resend, back and close actions through callbacks. A Scaffold holds a top bar, a snackbar host
 * and the body. Effects read from the channel are turned into notices shown through one
 * SnackbarHostState. A single scroll state is shared: the body scrolls with it, and the top bar
 * shows its divider once the offset is above zero. The content layout stacks a title, the code
 * input, a description holding the phone number, an optional error, and a resend timer button; one
 * loading flag locks the input and button and shows a spinner.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

import kotlinx.coroutines.channels.ReceiveChannel

import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.form.ConfirmCodeInputView
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.utils.ResendTimerButton

@Composable
fun SmsConfirmScreen(
    screenState: ScreenState,
    channel: ReceiveChannel<SmsConfirmVmEffect>,
    onBackClick: () -> Unit,
    onResendClick: () -> Unit,
    onCodeChanged: (String) -> Unit,
    onCloseClick: () -> Unit,
    onHelpClick: () -> Unit = {}
) {
    // Remembered so the same host state lives across recompositions; both the notice service and
    // the snackbar host use this one instance.
    val snackbarState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarState)
    // Starts at offset 0, so the top bar divider is hidden on first show.
    val scrollState = rememberScrollState(0)
    // derivedStateOf makes the top bar recompose only when the Boolean flips, not on every
    // scrolled pixel: 0 to 1 turns it true, while 1 to 200 changes nothing.
    val isScrolledState = remember {
        derivedStateOf { isScrolled(scrollState) }
    }
    // Every effect received from the channel is passed to a NoticeEffect built over the notice
    // service, which feeds the snackbar host.
    channel.observe(NoticeEffect(noticeService))
    // safeDrawingPadding keeps the whole scaffold, top bar included, clear of system bars, cutouts
    // and the keyboard.
    Scaffold(modifier = Modifier.safeDrawingPadding(),
        topBar = {
            SmsConfirmTopBar(
                onBackActionClick = onBackClick,
                isShowTopBarDivider = isScrolledState.value,
                screenState = screenState,
                onCloseActionClick = onCloseClick,
                onHelpActionClick = onHelpClick
            )
        },
        snackbarHost = { SmsConfirmSnackbarHost(snackbarState, noticeService) },
        backgroundColor = YooTheme.colors.theme.tintBg,
        content = { paddingValues ->
            SmsConfirmContent(screenState, scrollState, onCodeChanged, onResendClick, paddingValues)
        }
    )
}

@Composable
internal fun ContentState(
    scrollState: ScrollState,
    content: Content,
    onCodeChanged: (String) -> Unit,
    onResendClick: () -> Unit
) {
    // SpaceBetween pushes the resend button to the bottom when the content is shorter than the
    // viewport; when it is taller, the column scrolls instead.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = YooTheme.dimens.spaceM),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TitleText(text = stringResource(R.string.two_fa_sms_confirm_title))
            // Input is disabled while loading, so the code cannot be edited during a pending
            // check.
            ConfirmCodeInputView(
                value = content.confirmCode,
                modifier = Modifier
                    .padding(top = YooTheme.dimens.space3XL)
                    .testTag("SmsConfirmTestTags.smsCodeInput"),
                codeLength = content.codeLength,
                isEnabled = content.isEnabledProgressIndicator.not(),
                onCodeChanged = { onCodeChanged(it) }
            )
            // The phone from the content state is placed into the localized format string.
            DescriptionText(
                text = stringResource(
                    R.string.two_fa_sms_confirm_description,
                    content.phone
                )
            )
            CodeErrorText(text = content.failure)
        }
        // Counts down to nextAvailableFrom and is inactive while loading, so a resend cannot start
        // during a pending request.
        ResendTimerButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = YooTheme.dimens.spaceM)
                .testTag("SmsConfirmTestTags.resendSmsButton"),
            R.string.two_fa_sms_confirm_retry_action_text,
            R.string.two_fa_sms_confirm_retry_timer_text,
            time = content.nextAvailableFrom,
            enabled = content.isEnabledProgressIndicator.not(),
            onClick = onResendClick,
        )
    }
    // Uses the same flag that disables the input and the resend button above.
    ProgressIndicator(enabled = content.isEnabledProgressIndicator)
}

@Composable
private fun DescriptionText(
    text: String
) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = YooTheme.dimens.space2XL)
            .testTag("SmsConfirmTestTags.descriptionText"),
        style = YooTheme.typography.body,
        maxLines = 2,
        color = YooTheme.colors.type.secondary,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
private fun TitleText(
    text: String
) {
    Text(
        text = text,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("SmsConfirmTestTags.titleText"),
        style = YooTheme.typography.title1,
        color = YooTheme.colors.type.primary,
        textAlign = TextAlign.Center,
    )
}

@Composable
private fun CodeErrorText(
    text: String?
) {
    // A null failure emits nothing, so its top spacing takes no room when there is no error.
    text?.let {
        Text(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = YooTheme.dimens.spaceXL)
                .testTag("SmsConfirmTestTags.codeErrorText"),
            style = YooTheme.typography.body,
            maxLines = 2,
            color = YooTheme.colors.type.alert,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun ProgressIndicator(enabled: Boolean) {
    // When disabled, nothing is emitted at all, rather than an invisible spinner.
    if (enabled) {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator(
                color = YooTheme.colors.theme.colored,
            )
        }
    }
}

/**
 * value is the scroll offset in pixels, so any scroll at all, even 1 pixel, counts as scrolled.
 */
private fun isScrolled(scrollState: ScrollState): Boolean = scrollState.value > 0
