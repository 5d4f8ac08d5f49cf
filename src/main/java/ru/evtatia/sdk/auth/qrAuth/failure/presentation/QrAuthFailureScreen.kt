package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The failure screen (written as source from the first commit's lowered `QrAuthFailureScreenKt`
 * and `QrAuthFailureTopBar`): a close button, a notice host and the failure with its scan-again
 * button.
 */
@Composable
internal fun QrAuthFailureScreen(
    model: Content,
    noticeChanel: ReceiveChannel<Notice>,
    onRetryClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    val show = remember(noticeService) { showNoticeEffect(noticeService) }
    noticeChanel.observe(show)
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onCloseClick) {
                        Icon(
                            painter = painterResource(R.drawable.ic_close_l),
                            contentDescription = stringResource(R.string.auth_action_close),
                            tint = YooTheme.colors.theme.tint,
                        )
                    }
                },
                backgroundColor = YooTheme.colors.background.default,
                elevation = 0.dp,
            )
        },
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
        backgroundColor = YooTheme.colors.background.default,
    ) { padding ->
        QrAuthFailureContent(state = model, onAction = onRetryClick, paddingValues = padding)
    }
}
