/*
 * Renders the Esia screen as a Scaffold with a top bar, a snackbar host that shows notices read
 * from a channel, a themed background and a body drawn from the given state. It also provides a
 * full-size waiting view with one action.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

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
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
fun EsiaScreen(
    state: EsiaUiEvent,
    channel: ReceiveChannel<Notice>,
    onBack: () -> Unit,
    onRetry: () -> Unit,
) {
    // The snackbar state is remembered so it survives recomposition, and the same instance backs
    // both the notice service and the Scaffold's snackbar host.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)

    // NoticeShower is rebuilt only when noticeService changes, so the observer below keeps a
    // stable target.
    val noticeShower = noticeService.run {
        remember(noticeService) { NoticeShower(this) }
    }
    // Each Notice received from channel is handed to noticeShower.
    channel.observe { noticeShower(it) }
    // The insets modifier keeps the bars and content clear of system bars and cutouts, and the
    // Scaffold's inner padding reaches the body as paddingValues.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { EsiaTopBarContent(onBack).invoke(currentComposer, 0) },
        snackbarHost = { EsiaNoticeHost(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = Color(ScreenColors.backgroundColor(YooTheme, currentComposer, 0).toULong()),
        content = {
            EsiaScreenContent(
                state = state,
                onRetry = onRetry,
                paddingValues = it,
            )
        }
    )
}

@Composable
fun WaitingState(onAction: () -> Unit) {
    // The trailing lambda just invokes onAction, so the caller decides what the waiting view's
    // action does.
    EmptyStateLargeView(
        Modifier.fillMaxSize(),
        painterResource(R.drawable.ic_pending_m),
        stringResource(R.string.auth_bindind_esia_waiting_title),
        stringResource(R.string.auth_bindind_social_account_waiting_subtitle),
        stringResource(R.string.auth_bindind_social_account_waiting_action),
    ) { onAction() }
}
