package ru.evtatia.sdk.auth.nickname.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.notice.show
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The nickname screen: the title bar with back, the nickname field and the save button, which is
 * in progress while the request runs. Notices from [notifications] show in the snackbar.
 */
@Composable
internal fun NicknameScreen(
    state: NicknameUiState,
    notifications: ReceiveChannel<Notice>,
    screenTitle: String,
    onNicknameChanged: (String) -> Unit,
    onSubmit: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    notifications.observe { it.show(noticeService) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { NicknameTopBarContent(onNavigateBack).invoke(currentComposer, 0) },
        snackbarHost = { NicknameNoticeContent(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
    ) { paddingValues ->
        Column(Modifier.padding(paddingValues)) {
            Text(screenTitle, style = YooTheme.typography.title1, modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM))
            TextField(
                value = state.nickname,
                onValueChange = onNicknameChanged,
                enabled = !state.isLoading,
                label = { Text(stringResource(R.string.auth_nickname_hint)) },
                modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("nickname.input"),
            )
            PrimaryButtonView(
                text = stringResource(R.string.auth_nickname_save),
                modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("nickname.submit"),
                enabled = state.nickname.isNotBlank(),
                inProgress = state.isLoading,
                onClick = onSubmit,
            )
        }
    }
}
