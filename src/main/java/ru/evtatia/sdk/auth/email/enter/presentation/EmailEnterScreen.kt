package ru.evtatia.sdk.auth.email.enter.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.acceptTerms.presentation.ScreenColors
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The e-mail entry: the address field (starting from [email] where the form is still empty), its
 * error, and sending it. WEBBANKIR's users may not leave the step from the top bar.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
internal fun EmailEnterContent(
    uiState: Content,
    resultChannel: ReceiveChannel<Notice>,
    config: Config,
    remoteConfig: RemoteConfig?,
    isWebBanker: Boolean,
    email: String?,
    onExitClicked: () -> Unit,
    onEmailEntered: (String) -> Unit,
    onEmailConfirmed: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    var emailEdited by rememberSaveable { mutableStateOf(false) }
    resultChannel.observe(NoticeShowEffect(noticeService))
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { EmailEnterTopBar(if (isWebBanker) ({}) else onExitClicked).invoke(currentComposer, 0) },
        snackbarHost = { EmailEnterNoticeHost(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = Color(ScreenColors.backgroundColor(YooTheme, currentComposer, 0).toULong()),
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            TextField(
                value = if (emailEdited) uiState.email else uiState.email.ifEmpty { email.orEmpty() },
                onValueChange = { emailEdited = true; onEmailEntered(it) },
                label = { Text(stringResource(R.string.auth_email_hint)) },
                singleLine = true,
                enabled = !uiState.isProgress,
                isError = uiState.error != null,
                modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag(EmailEnterTags.INPUT),
            )
            uiState.error?.let {
                Text(it, color = YooTheme.colors.type.alert, modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM))
            }
            PrimaryButtonView(
                text = stringResource(R.string.auth_continue),
                modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag(EmailEnterTags.SUBMIT),
                enabled = uiState.emailIsValid && !uiState.isProgress,
                inProgress = uiState.isProgress,
                onClick = onEmailConfirmed,
            )
        }
    }
}

/** The test tags of the e-mail entry's parts. */
internal object EmailEnterTags {
    const val INPUT = "EmailEnter.input"
    const val SUBMIT = "EmailEnter.submit"
}
