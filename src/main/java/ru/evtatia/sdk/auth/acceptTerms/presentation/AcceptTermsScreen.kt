package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The terms of the service the user joins (enrollment): the text and the accept button, which
 * shows the progress while the terms are accepted. (The first commit's lowered form waits in
 * src/pending as AcceptTermsScreenKt.java.)
 */
@Composable
internal fun AcceptTermsScreen(
    state: Content,
    channel: ReceiveChannel<Notice>,
    config: Config,
    onBack: () -> Unit,
    onAccept: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    channel.observe { noticeService.show(it) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { TopBarContent(onBack).invoke(currentComposer, 0) },
        snackbarHost = { NoticeHostContent(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = ScreenColors.backgroundColor(YooTheme),
    ) { paddings ->
        Column(Modifier.fillMaxSize().padding(paddings)) {
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(YooTheme.dimens.spaceM)) {
                Text(stringResource(R.string.auth_accept_terms_title), style = YooTheme.typography.title2)
                Text(
                    stringResource(R.string.auth_accept_terms_text),
                    Modifier.padding(top = YooTheme.dimens.spaceM).testTag("auth.terms.text"),
                    style = YooTheme.typography.body,
                )
            }
            PrimaryButtonView(
                text = stringResource(R.string.auth_accept_terms_accept),
                modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("auth.terms.accept"),
                enabled = !state.isProgress,
                inProgress = state.isProgress,
                onClick = onAccept,
            )
        }
    }
}
