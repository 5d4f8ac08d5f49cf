package ru.evtatia.sdk.auth.finishing.success.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Text
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.ScreenColors
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The last screen of a sign-in or registration: a spinner while the token and the account load,
 * the application to go on to, or the failure with a retry. Notices come through [channel].
 */
@Composable
internal fun AuthFinishingSuccessScreen(
    state: SuccessScreenBase,
    channel: ReceiveChannel<Notice>,
    onClose: () -> Unit,
    onRetry: () -> Unit,
    onContinue: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    channel.observe { noticeService.show(it) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { SuccessScreenTopBarContent(state, onClose).invoke(currentComposer, 0) },
        snackbarHost = { SuccessScreenNoticeContent(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = Color(ScreenColors.backgroundColor(YooTheme, currentComposer, 0).toULong()),
    ) { paddings ->
        Column(Modifier.fillMaxSize().padding(paddings)) {
            when (state) {
                is ErrorUiState -> {
                    EmptyStateLargeView(
                        Modifier.weight(1f).fillMaxWidth().testTag("auth.finishing.error"),
                        painterResource(R.drawable.auth_ic_failure),
                        state.message,
                    )
                    PrimaryButtonView(
                        text = stringResource(R.string.auth_finishing_retry),
                        modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("auth.finishing.retry"),
                        enabled = true,
                        inProgress = false,
                        onClick = onRetry,
                    )
                }
                is AppInfoUiState -> {
                    EmptyStateLargeView(
                        Modifier.weight(1f).fillMaxWidth().testTag("auth.finishing.app"),
                        null,
                        state.applicationInfo.title,
                    )
                    PrimaryButtonView(
                        text = stringResource(R.string.auth_continue),
                        modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("auth.continue"),
                        enabled = true,
                        inProgress = false,
                        onClick = onContinue,
                    )
                }
                // A still line rather than an endless spinner: the screen waits on two short requests.
                else -> Box(Modifier.fillMaxSize().testTag("auth.finishing.progress"), contentAlignment = Alignment.Center) {
                    Text(stringResource(R.string.auth_finishing_progress), style = YooTheme.typography.body)
                }
            }
        }
    }
}
