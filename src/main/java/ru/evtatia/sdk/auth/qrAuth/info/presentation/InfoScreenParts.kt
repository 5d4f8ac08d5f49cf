package ru.evtatia.sdk.auth.qrAuth.info.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.QrAuthConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButtonView
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/** UI state: the request is being read or the answer sent. */
internal data object LoadingState : QrAuthInfoListener

/**
 * The info screen's parts (written as source: the first commit holds them only as lowered Java,
 * `QrAuthInfoCallback`, `QrAuthInfoRouteCallback`): the scaffold with the first commit's
 * `QrAuthInfoTopBar` and notice host `QrAuthInfoSnackbar`, and one body per UI state.
 */
internal object InfoScreenParts {

    @Composable
    fun Content(
        displayState: QrAuthInfoListener,
        noticeChannel: ReceiveChannel<Notice>,
        config: QrAuthConfig,
        onRefreshClick: () -> Unit,
        onConfirm: () -> Unit,
        onCloseClick: () -> Unit,
        onCancel: () -> Unit,
    ) {
        val snackbarHostState = remember { SnackbarHostState() }
        val noticeService = rememberNoticeService(snackbarHostState)
        noticeChannel.observe { noticeService.show(it) }
        Scaffold(
            modifier = Modifier.safeDrawingPadding(),
            topBar = { QrAuthInfoTopBar(onCloseClick).invoke(currentComposer, 0) },
            snackbarHost = { QrAuthInfoSnackbar(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
            backgroundColor = YooTheme.colors.background.default,
        ) { padding ->
            // Confirm accepts, the secondary button declines; an error to read the request offers
            // a refresh, one to answer it a second try of the confirmation.
            QrAuthInfoContent(displayState, config, onConfirm, onCancel, onRefreshClick)(padding)
        }
    }

    @Composable
    fun loading() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = YooTheme.colors.theme.tint)
        }
    }

    @Composable
    fun content(
        scope: ColumnScope,
        state: ContentState,
        config: QrAuthConfig,
        onPrimaryAction: () -> Unit,
        onSecondaryAction: () -> Unit,
    ) = with(scope) {
        Column(
            modifier = Modifier.weight(1f).padding(YooTheme.dimens.spaceM),
            verticalArrangement = Arrangement.spacedBy(YooTheme.dimens.spaceM),
        ) {
            Text(text = stringResource(R.string.auth_qr_info_title), style = YooTheme.typography.title2)
            Text(text = state.info, style = YooTheme.typography.body)
        }
        PrimaryButtonView(
            text = stringResource(R.string.auth_qr_info_confirm),
            modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM).fillMaxWidth(),
            enabled = true,
            inProgress = false,
            onClick = onPrimaryAction,
        )
        SecondaryButtonView(
            text = stringResource(R.string.auth_qr_info_cancel),
            modifier = Modifier.padding(YooTheme.dimens.spaceM).fillMaxWidth(),
            enabled = true,
            inProgress = false,
            onClick = onSecondaryAction,
        )
    }

    @Composable
    fun errorInfo(state: ErrorInfoState, onInfoAction: () -> Unit) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            EmptyStateLargeView(
                painter = painterResource(R.drawable.ic_close_m),
                title = stringResource(R.string.auth_qr_info_error_title),
                description = state.failure,
                actionText = stringResource(R.string.auth_action_try_again),
                onAction = onInfoAction,
            )
        }
    }

    @Composable
    fun errorAccept(state: ErrorAcceptState, onPrimaryAction: () -> Unit) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            EmptyStateLargeView(
                painter = painterResource(R.drawable.ic_close_m),
                title = stringResource(R.string.auth_qr_failure_title_fail),
                description = state.failure,
                actionText = stringResource(R.string.auth_action_try_again),
                onAction = onPrimaryAction,
            )
        }
    }
}
