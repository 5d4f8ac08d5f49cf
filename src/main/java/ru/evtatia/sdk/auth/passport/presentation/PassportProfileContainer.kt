package ru.evtatia.sdk.auth.passport.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.passport.presentation.item.SocialAccountUtils
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The profile screen (written: the first commit names `PassportProfileContainer` but holds no file
 * for it): a back button, the account's name, e-mail, phone and password with their change
 * buttons, the social accounts (a bound one unbinds on tap, an unbound one binds), support, and
 * the progress and error states. Messages sent to [delegate] show as notices.
 */
@Composable
internal fun PassportProfileContainer(
    state: PassportProfileState,
    delegate: Channel<String>,
    availableSocialAccounts: List<OauthServiceProvider>,
    errorMessageProvider: ErrorMessageProvider,
    onChangeEmailClick: () -> Unit,
    onChangePasswordClick: () -> Unit,
    onChangePhoneClick: () -> Unit,
    onSupportClick: () -> Unit,
    onBackClicked: () -> Unit,
    onSocialAccountClick: (OauthServiceProvider, Boolean) -> Unit,
    onRetryClick: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    delegate.observe { noticeService.show(Notice.alert(it)) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { PassportProfileTopBar(onBackClicked).invoke(currentComposer, 0) },
        snackbarHost = { NoticeHost(snackbarHostState, noticeService) },
        backgroundColor = YooTheme.colors.background.default,
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            when (state) {
                is Content -> AccountContent(
                    state.account, availableSocialAccounts, errorMessageProvider,
                    onChangeEmailClick, onChangePasswordClick, onChangePhoneClick, onSupportClick, onSocialAccountClick
                )
                is Error -> EmptyStateLargeView(
                    modifier = Modifier.align(Alignment.Center),
                    painter = painterResource(R.drawable.ic_close_m),
                    title = state.failure,
                    actionText = stringResource(R.string.auth_action_try_again),
                    onAction = onRetryClick,
                )
                else -> CircularProgressIndicator(Modifier.align(Alignment.Center), color = YooTheme.colors.theme.tint)
            }
        }
    }
}

@Composable
private fun AccountContent(
    account: UserAccount,
    availableSocialAccounts: List<OauthServiceProvider>,
    errorMessageProvider: ErrorMessageProvider,
    onChangeEmailClick: () -> Unit,
    onChangePasswordClick: () -> Unit,
    onChangePhoneClick: () -> Unit,
    onSupportClick: () -> Unit,
    onSocialAccountClick: (OauthServiceProvider, Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(YooTheme.dimens.spaceM),
        verticalArrangement = Arrangement.spacedBy(YooTheme.dimens.spaceS),
    ) {
        account.displayName.title?.let { Text(it, style = YooTheme.typography.title2) }
        val notSet = stringResource(R.string.auth_profile_not_set)
        val change = stringResource(R.string.auth_profile_change)
        ProfileRow(stringResource(R.string.auth_profile_email), account.email.title ?: notSet, change, onChangeEmailClick)
        ProfileRow(stringResource(R.string.auth_profile_phone), account.phone.title ?: notSet, change, onChangePhoneClick)
        ProfileRow(stringResource(R.string.auth_profile_password), "••••••", change, onChangePasswordClick)
        if (availableSocialAccounts.isNotEmpty()) {
            Text(stringResource(R.string.auth_profile_social_accounts), style = YooTheme.typography.title3)
            availableSocialAccounts.forEach { provider ->
                val bound = SocialAccountUtils.hasLinkedAccount(account.socialAccounts, provider)
                ProfileRow(
                    errorMessageProvider.providerName(provider),
                    account.socialAccounts.firstOrNull { it.service == provider }?.title,
                    stringResource(if (bound) R.string.auth_profile_linked else R.string.auth_profile_link),
                ) { onSocialAccountClick(provider, bound) }
            }
        }
        TextButton(onClick = onSupportClick) { Text(stringResource(R.string.auth_profile_support)) }
    }
}

@Composable
private fun ProfileRow(title: String, value: String?, action: String, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = YooTheme.dimens.spaceS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(Modifier.weight(1f)) {
            Text(title, style = YooTheme.typography.caption1.copy(color = YooTheme.colors.type.secondary))
            value?.let { Text(it, style = YooTheme.typography.body) }
        }
        Text(action, style = YooTheme.typography.body.copy(color = YooTheme.colors.theme.tint))
    }
}
