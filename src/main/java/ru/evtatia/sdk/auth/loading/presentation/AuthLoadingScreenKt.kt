/*
 * Renders the authentication loading screen as a scaffold with a back-capable top bar, a snackbar
 * host and a body that shows either a centred progress indicator or an error empty state. Notices
 * received on the channel go to a notice service built on the same snackbar host state that the
 * scaffold displays, so each notice appears as a snackbar. Only an ErrorUiState effect produces
 * the error view. Its social-account flag then decides whether the single action finishes the flow
 * or retries.
 */
package ru.evtatia.sdk.auth.loading.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
internal fun AuthLoadingScreen(
    screenState: AuthLoadingEffect,
    loadingChannel: ReceiveChannel<Notice>,
    onFlowFinished: () -> Unit,
    onRetryClick: () -> Unit,
    onBack: () -> Unit,
) {
    // remember keeps one SnackbarHostState across recompositions. The notice service and the
    // snackbar host must share this instance, or shown notices would reach a host that is not on
    // screen.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)

    // Each notice taken from the channel is handed to the notice service bound to the shared host
    // state.
    loadingChannel.observe { notice -> noticeService.show(notice) }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { AuthLoadingTopBar(onBack) },
        snackbarHost = {
            AuthLoadingSnackbarHost(
                hostState = snackbarHostState,
                noticeService = noticeService,
            )
        },
        backgroundColor = Color(ScreenColors.backgroundColor(YooTheme, currentComposer, 0).toULong()),
        content = { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // Any effect other than ErrorUiState falls through to the progress indicator.
                when (screenState) {
                    is ErrorUiState -> ErrorState(
                        screenState = screenState,
                        onFlowFinished = onFlowFinished,
                        onRetryClick = onRetryClick,
                    )

                    else -> ProgressState()
                }
            }
        }
    )
}

/**
 * The BoxScope receiver is what makes align(Alignment.Center) available, so the indicator is
 * centred inside the padded content box.
 */
@Composable
internal fun BoxScope.ProgressState() {
    CircularProgressIndicator(
        modifier = Modifier
            .padding(horizontal = YooTheme.dimens.spaceS)
            .size(YooTheme.dimens.space4XL)
            .align(Alignment.Center),
        color = YooTheme.colors.theme.tint,
        strokeWidth = YooTheme.dimens.space2XS,
    )
}

@Composable
internal fun ErrorState(
    screenState: ErrorUiState,
    onFlowFinished: () -> Unit,
    onRetryClick: () -> Unit,
) {
    // Both branches use the same close icon and fill the screen with the failure text as the
    // description. A social-account failure adds a title, and its action ends the flow. Any other
    // failure has no title, and its action retries.
    if (screenState.isSocialAccountFailure) {
        EmptyStateLargeView(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(R.drawable.ic_close_m),
            title = stringResource(R.string.auth_oauth_failure_title),
            description = screenState.failure,
            actionText = stringResource(R.string.auth_oauth_failure_action),
            onAction = onFlowFinished,
        )
    } else {
        EmptyStateLargeView(
            modifier = Modifier.fillMaxSize(),
            painter = painterResource(R.drawable.ic_close_m),
            description = screenState.failure,
            actionText = stringResource(R.string.auth_action_try_again),
            onAction = onRetryClick,
        )
    }
}
