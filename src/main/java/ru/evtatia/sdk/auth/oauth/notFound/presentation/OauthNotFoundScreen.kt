package ru.evtatia.sdk.auth.oauth.notFound.presentation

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
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.acceptTerms.presentation.ScreenColors
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButtonView
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * No account is connected to the social service: the message, and signing in or registering with
 * the OAuth process. Each button shows its progress; both are off while one runs. (The first
 * commit's lowered form waits in src/pending as OauthNotFoundScreenKt.java.)
 */
@Composable
internal fun OauthNotFoundScreen(
    content: OauthNotFoundContent,
    channel: ReceiveChannel<Notice>,
    error: ErrorOauthAccountNotConnected,
    remoteConfig: RemoteConfig?,
    errorMessageProvider: ErrorMessageProvider,
    onBack: () -> Unit,
    onLogin: () -> Unit,
    onRegistration: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    channel.observe { noticeService.show(it) }
    val busy = content.isLoginProgress || content.isRegistrationProgress
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { OauthNotFoundTopBar(onBack).invoke(currentComposer, 0) },
        snackbarHost = { OauthNotFoundSnackbarHost(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = ScreenColors.backgroundColor(YooTheme),
    ) { paddings ->
        Column(Modifier.fillMaxSize().padding(paddings)) {
            EmptyStateLargeView(
                Modifier.weight(1f).fillMaxWidth().testTag("auth.oauth.notFound"),
                null,
                stringResource(R.string.auth_oauth_not_found_title),
                errorMessageProvider.errorMessage(error),
            )
            PrimaryButtonView(
                text = stringResource(R.string.auth_oauth_not_found_login),
                modifier = Modifier.fillMaxWidth().padding(horizontal = YooTheme.dimens.spaceM).testTag("auth.oauth.login"),
                enabled = !busy,
                inProgress = content.isLoginProgress,
                onClick = onLogin,
            )
            SecondaryButtonView(
                text = stringResource(R.string.auth_oauth_not_found_register),
                modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("auth.oauth.register"),
                enabled = !busy,
                inProgress = content.isRegistrationProgress,
                onClick = onRegistration,
            )
        }
    }
}
