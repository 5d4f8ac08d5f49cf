package ru.evtatia.sdk.auth.qrAuth.success.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The success screen (written as source from the first commit's lowered `QrAuthSuccessScreenKt`):
 * a close button, a notice host and the result with the host app's texts when it gives them.
 */
@Composable
internal fun QrAuthSuccessScreen(
    noticesChannel: ReceiveChannel<Notice>,
    config: QrAuthConfig,
    onConfirm: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    noticesChannel.observe { NoticeShower(noticeService)(it) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onConfirm) {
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
        Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
            EmptyStateLargeView(
                painter = painterResource(R.drawable.ic_apply_m),
                title = config.successTitle ?: stringResource(R.string.auth_qr_success_title),
                description = config.successText ?: stringResource(R.string.auth_qr_success_text),
                actionText = stringResource(R.string.auth_action_close),
                onAction = onConfirm,
            )
        }
    }
}
