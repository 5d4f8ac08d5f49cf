/*
 * Builds the Sber ID screen: a scaffold with a top bar, a snackbar host and a body chosen from the
 * passed state, plus a full-size waiting view with one action button. Notices arriving on the
 * channel are shown through a notice service bound to one remembered SnackbarHostState, and the
 * scaffold's snackbar host gets that same state and service. The back and retry callbacks are only
 * passed on to the top bar and the body.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.ScreenColors
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
fun SberIdScreen(
    state: SberIdUiEvent,
    channel: ReceiveChannel<Notice>,
    onBackClick: () -> Unit,
    onRetry: () -> Unit
) {
    // Remembered so that recompositions reuse one host state; a fresh one each time would lose a
    // showing snackbar and split the service from the host.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService: NoticeService = rememberNoticeService(snackbarHostState)

    // Each notice received from the channel is shown through the service, so it appears in this
    // scaffold's snackbar host.
    channel.observe { notice -> notice.show(noticeService) }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { SberIdTopBarContent(onBackClick).invoke(currentComposer, 0) },
        snackbarHost = { SberIdNoticeHost(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = Color(ScreenColors.backgroundColor(YooTheme, currentComposer, 0).toULong()),
        content = {
            SberIdScreenContent(
                state = state,
                onRetry = onRetry,
                values = it
            )
        }
    )
}

/**
 * Shows the pending icon with the waiting title, subtitle and action text from resources; tapping
 * the action calls onAction.
 */
@Composable
internal fun WaitingState(onAction: () -> Unit) {
    EmptyStateLargeView(
        modifier = Modifier.fillMaxSize(),
        painter = painterResource(id = R.drawable.ic_pending_m),
        title = stringResource(id = R.string.auth_bindind_sber_id_waiting_title),
        description = stringResource(id = R.string.auth_bindind_social_account_waiting_subtitle),
        actionText = stringResource(id = R.string.auth_bindind_social_account_waiting_action),
        onAction = onAction
    )
}
