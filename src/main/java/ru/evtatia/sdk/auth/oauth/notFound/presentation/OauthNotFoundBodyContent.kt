package ru.evtatia.sdk.auth.oauth.notFound.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButtonView
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView

/**
 * No account is connected to the social service: the message, and signing in or registering with
 * the OAuth process. Each button shows its progress; both are off while one runs.
 */
@Composable
fun OauthNotFoundBodyContent(
    paddings: PaddingValues,
    content: OauthNotFoundContent,
    error: ErrorOauthAccountNotConnected,
    errorMessageProvider: ErrorMessageProvider,
    onLogin: () -> Unit,
    onRegistration: () -> Unit,
) {
    val busy = content.isLoginProgress || content.isRegistrationProgress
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
