package ru.evtatia.sdk.auth.confirmationHelp.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.confirmationHelp.ConfirmationHelpAction
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The confirmation help screen: the close bar, the route's texts and the support button, which
 * hands [ConfirmationHelpAction.SupportClick] on.
 */
@Composable
internal fun ConfirmationHelpScreen(
    state: ConfirmationHelpState,
    noticeChannel: ReceiveChannel<Notice>,
    onAction: (ConfirmationHelpAction) -> Unit,
    onBack: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    val showEffect = remember(noticeService) { NoticeShowEffect(noticeService) }
    noticeChannel.observe { showEffect(it) }
    val elevated = remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { ConfirmationHelpTopBar(onBack, elevated).invoke(currentComposer, 0) },
        snackbarHost = { ConfirmationHelpNoticeHost(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
    ) { paddingValues ->
        ConfirmationHelpScreenContent(
            state = state,
            onBack = { onAction(ConfirmationHelpAction.SupportClick) },
            paddingValues = paddingValues,
        )
    }
}

/**
 * The texts above and the support button below; the button is enabled as the state says.
 */
@Composable
internal fun ConfirmationHelpButtons(state: ConfirmationHelpState.Content, onBack: () -> Unit) {
    Column(Modifier.padding(YooTheme.dimens.spaceM)) {
        Text(state.title, style = YooTheme.typography.title2, modifier = Modifier.testTag(HelpScreenTestTags.TITLE_TEXT))
        Text(
            state.description,
            style = YooTheme.typography.body,
            modifier = Modifier.padding(top = YooTheme.dimens.spaceM).testTag(HelpScreenTestTags.DESCRIPTION_TEXT),
        )
    }
    PrimaryButtonView(
        text = stringResource(R.string.auth_confirmation_help_support),
        modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag(HelpScreenTestTags.SUPPORT_BUTTON),
        enabled = state.isEnabled,
        inProgress = false,
        onClick = onBack,
    )
}
