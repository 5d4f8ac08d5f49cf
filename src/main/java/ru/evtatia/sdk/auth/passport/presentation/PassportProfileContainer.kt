package ru.evtatia.sdk.auth.passport.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.Image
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
import ru.evtatia.sdk.auth.passport.presentation.item.SocialAccountListItem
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
 * for it): the first-commit top bar over the first-commit [PassportProfileContent] (progress, the
 * account with its rows, the error with a retry). Messages sent to [delegate] show as notices.
 * The first-commit controller hands [errorMessageProvider] in; the rows name their providers
 * through [SocialAccountListItem].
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
        PassportProfileContent(
            state = state,
            items = (state as? Content)?.let {
                profileItems(it.account, availableSocialAccounts, onChangePasswordClick, onSupportClick, onSocialAccountClick)
            }.orEmpty(),
            onEditEmailClick = onChangeEmailClick,
            onEditPhoneClick = onChangePhoneClick,
            // The profile has no account deletion, logout or confirmation: the account api has no
            // such call, and the content screen draws no button for them.
            onDeleteAccountClick = {},
            onLogoutClick = {},
            onConfirm = { _, _ -> },
            onRetryClick = onRetryClick,
        ).invoke(padding)
    }
}

/**
 * A row of the profile under the e-mail and phone (written from [PassportProfileContent]'s
 * caller): its caption, its value, the action's text and what a tap does.
 */
internal class ProfileItem(val title: String, val value: String?, val action: String, val icon: Int = 0, val onClick: () -> Unit)

/**
 * The password, each available social account as its first-commit row [SocialAccountListItem]
 * (a bound one unbinds on tap, an unbound one binds) and support.
 */
@Composable
private fun profileItems(
    account: UserAccount,
    availableSocialAccounts: List<OauthServiceProvider>,
    onChangePasswordClick: () -> Unit,
    onSupportClick: () -> Unit,
    onSocialAccountClick: (OauthServiceProvider, Boolean) -> Unit,
): List<ProfileItem> {
    return listOf(ProfileItem(stringResource(R.string.auth_profile_password), "••••••", stringResource(R.string.auth_profile_change), onClick = onChangePasswordClick)) +
        availableSocialAccounts.mapNotNull { socialAccountListItem(it, SocialAccountUtils.hasLinkedAccount(account.socialAccounts, it)) }.map { row ->
            ProfileItem(
                stringResource(row.title),
                account.socialAccounts.firstOrNull { it.service == row.oauthService }?.title,
                stringResource(row.tag),
                row.icon,
            ) { onSocialAccountClick(row.oauthService, row.oauthServiceLinked) }
        } +
        ProfileItem(stringResource(R.string.auth_profile_support), null, "", onClick = onSupportClick)
}

/**
 * The row of a provider the profile binds: its mark, its name and its state's tag; none for a
 * provider the controller opens no screen for (Apple).
 */
private fun socialAccountListItem(provider: OauthServiceProvider, linked: Boolean): SocialAccountListItem? {
    val tag = if (linked) R.string.auth_profile_linked else R.string.auth_profile_link
    return when (provider) {
        OauthServiceProvider.VK -> SocialAccountListItem(provider, linked, R.drawable.auth_ic_social_vk_id, R.string.auth_social_account_name_vk_id, tag)
        OauthServiceProvider.SBER -> SocialAccountListItem(provider, linked, R.drawable.auth_ic_social_sber_id, R.string.auth_social_account_name_sber_id, tag)
        OauthServiceProvider.ESIA -> SocialAccountListItem(provider, linked, R.drawable.auth_ic_social_esia, R.string.auth_social_account_name_esia, tag)
        else -> null
    }
}

@Composable
internal fun PassportProgressScreen() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = YooTheme.colors.theme.tint)
    }
}

@Composable
internal fun PassportErrorScreen(failure: String, onActionClick: () -> Unit) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        EmptyStateLargeView(
            painter = painterResource(R.drawable.ic_close_m),
            title = failure,
            actionText = stringResource(R.string.auth_action_try_again),
            onAction = onActionClick,
        )
    }
}

/** The account: its name, e-mail and phone with their change actions, then [items]. */
@Composable
internal fun PassportContentScreen(
    state: Content,
    items: List<ProfileItem>,
    onEditEmailClick: () -> Unit,
    onEditPhoneClick: () -> Unit,
    onDeleteAccountClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onConfirm: (String, String) -> Unit,
) {
    val account = state.account
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(YooTheme.dimens.spaceM),
        verticalArrangement = Arrangement.spacedBy(YooTheme.dimens.spaceS),
    ) {
        account.displayName.title?.let { Text(it, style = YooTheme.typography.title2) }
        val notSet = stringResource(R.string.auth_profile_not_set)
        val change = stringResource(R.string.auth_profile_change)
        ProfileRow(stringResource(R.string.auth_profile_email), account.email.title ?: notSet, change, onEditEmailClick)
        ProfileRow(stringResource(R.string.auth_profile_phone), account.phone.title ?: notSet, change, onEditPhoneClick)
        items.forEach { ProfileRow(it.title, it.value, it.action, it.onClick, it.icon) }
    }
}

@Composable
private fun ProfileRow(title: String, value: String?, action: String, onClick: () -> Unit, icon: Int = 0) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = YooTheme.dimens.spaceS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != 0) Image(painterResource(icon), null, Modifier.padding(end = YooTheme.dimens.spaceS))
        Column(Modifier.weight(1f)) {
            Text(title, style = YooTheme.typography.caption1.copy(color = YooTheme.colors.type.secondary))
            value?.let { Text(it, style = YooTheme.typography.body) }
        }
        Text(action, style = YooTheme.typography.body.copy(color = YooTheme.colors.theme.tint))
    }
}
