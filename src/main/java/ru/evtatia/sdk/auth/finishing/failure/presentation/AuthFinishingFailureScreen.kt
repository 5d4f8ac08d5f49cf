package ru.evtatia.sdk.auth.finishing.failure.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.ScreenColors
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The finishing-failure screen: the failure's message, the close button and (when the host can be
 * reached) the support button. Notices come through [notices].
 */
@Composable
internal fun AuthFinishingFailureContent(
    state: FailureUiState,
    notices: ReceiveChannel<Notice>,
    onCancelClick: () -> Unit,
    onSupportClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    val snackbarState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarState)
    notices.observe { NoticeShower(noticeService)(it) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { AuthFinishingFailureTopBar(onCloseClick).invoke(currentComposer, 0) },
        snackbarHost = { AuthFinishingFailureNoticeHost(snackbarState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = Color(ScreenColors.backgroundColor(YooTheme, currentComposer, 0).toULong()),
    ) { paddings ->
        Column(Modifier.fillMaxSize().padding(paddings)) {
            if (state is FailureUiContent) {
                EmptyStateLargeView(
                    Modifier.weight(1f).fillMaxWidth().testTag("auth.failure"),
                    painterResource(R.drawable.auth_ic_failure),
                    state.title,
                )
                if (state.showSupportButton) {
                    FlatButtonView(
                        text = stringResource(R.string.auth_confirmation_help_support),
                        modifier = Modifier.fillMaxWidth().padding(horizontal = YooTheme.dimens.spaceM).testTag("auth.failure.support"),
                        onClick = onSupportClick,
                    )
                }
                PrimaryButtonView(
                    text = stringResource(R.string.auth_finishing_failure_close),
                    modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("auth.failure.close"),
                    enabled = true,
                    inProgress = false,
                    onClick = onCancelClick,
                )
            }
        }
    }
}
