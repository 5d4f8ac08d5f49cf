/*
 * Renders a result screen with a top bar that calls onCloseClick, a snackbar host and content
 * built from uiState. Notices from the channel are shown through a notice service built on the
 * same remembered SnackbarHostState that the snackbar host receives. ContentState draws an icon,
 * title and text over the free height, with one full-width button beneath them.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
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

@Composable
internal fun PasswordFinishScreen(
    uiState: PasswordFinishUiState,
    channel: ReceiveChannel<Notice>,
    onCloseClick: () -> Unit,
    onAction: () -> Unit,
) {
    // Remembered so that recomposition keeps one instance. The notice service and the Scaffold's
    // snackbar host must share this same instance.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)

    // Each Notice taken from the channel is wrapped in a ShowNoticeAction with the notice service,
    // and that action is run at once.
    channel.observe(action = { ShowNoticeAction(it, noticeService)() })

    // safeDrawingPadding insets the whole Scaffold. The background is read from ScreenColors for
    // YooTheme and turned into a Color through its ULong value.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { PasswordFinishTopBar(onCloseClick).invoke(currentComposer, 0) },
        snackbarHost = {
            PasswordFinishNoticeHost(snackbarHostState, noticeService).invoke(it, currentComposer, 0)
        },
        backgroundColor = Color(ScreenColors.backgroundColor(YooTheme, currentComposer, 0).toULong()),
    ) { paddingValues ->
        PasswordFinishScreenContent(
            uiState = uiState,
            onAction = onAction,
        )(paddingValues)
    }
}

@Composable
internal fun ColumnScope.ContentState(onButtonClick: () -> Unit) {
    // weight(1f) gives this column all height left over after the button, which keeps the button
    // at the bottom. weight is why the function needs a ColumnScope receiver.
    Column(modifier = Modifier.weight(1f)) {
        EmptyStateLargeView(
            Modifier.fillMaxSize(),
            painterResource(R.drawable.ic_apply_m),
            stringResource(R.string.auth_change_password_finish_title),
            stringResource(R.string.auth_change_password_finish_text),
        )
    }
    // The button is always enabled and never shows progress. It is padded by spaceM at start, end
    // and bottom only.
    PrimaryButtonView(
        stringResource(R.string.auth_change_password_finish_button),
        Modifier
            .padding(
                start = YooTheme.dimens.spaceM,
                end = YooTheme.dimens.spaceM,
                bottom = YooTheme.dimens.spaceM,
            )
            .fillMaxWidth(),
        enabled = true,
        inProgress = false,
        onClick = onButtonClick,
    )
}
