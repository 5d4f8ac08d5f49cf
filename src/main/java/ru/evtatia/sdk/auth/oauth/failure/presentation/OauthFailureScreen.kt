/*
 * Draws the OAuth failure page: a Scaffold with a top bar with back, a snackbar host and a
 * full-size empty-state view with one retry action. Notices come in through the channel and are
 * shown through a notice service built on the Scaffold's SnackbarHostState.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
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
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
internal fun OauthFailureScreen(
    state: OAuthFailureState,
    channel: ReceiveChannel<Notice>,
    onRetry: () -> Unit,
    onBack: () -> Unit,
) {

    // The same SnackbarHostState must back both the notice service and the snackbar host, or
    // notices would be sent to a host that never displays them.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)

    // Each received notice is shown as it arrives.
    channel.observe { notice ->
        notice.show(noticeService)
    }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { OauthFailureTopBarContent(onBack).invoke(currentComposer, 0) },
        snackbarHost = {
            OauthFailureNoticeContent(snackbarHostState, noticeService).invoke(it, currentComposer, 0)
        },
        backgroundColor = Color(ScreenColors.backgroundColor(YooTheme, currentComposer, 0).toULong()),
        content = {
                innerPadding ->
            Box(modifier = Modifier.padding(innerPadding)) {
                // There is only one state type, so the content view is always shown.
                when (state) {
                    is OAuthFailureState -> ContentState(
                        onRetry = onRetry
                    )
                }
            }
        }
    )
}

/**
 * Full-size empty-state view with theme spacing on each side, a close icon, a title, a subtitle
 * and one button that calls onRetry.
 */
@Composable
internal fun ContentState(
    onRetry: () -> Unit
) {
    EmptyStateLargeView(
        modifier = Modifier
            .padding(horizontal = YooTheme.dimens.spaceM)
            .fillMaxSize(),
        painter = painterResource(R.drawable.ic_close_m),
        title = stringResource(R.string.auth_oauth_failure_title),
        description = stringResource(R.string.auth_oauth_failure_subtitle),
        actionText = stringResource(R.string.auth_oauth_failure_action),
        onAction = onRetry
    )
}
