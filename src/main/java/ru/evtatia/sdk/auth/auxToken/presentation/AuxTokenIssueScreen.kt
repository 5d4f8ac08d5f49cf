/*
 * Renders a screen that shows the user's account, an application's title and the titles of the
 * scopes it requests, with an accept and a decline action. AuxTokenIssueScreen creates one
 * snackbar host state and a notice service around it, forwards every Notice read from the channel
 * into that service, and builds a Scaffold whose body is AuxTokenIssueScreenContent with the
 * contract and callbacks. ContentView, ProgressState and ErrorView draw a loaded body, a centered
 * spinner and a failure message with retry. In ContentView, the ContentState issuing flag drives
 * both buttons together.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImage

import kotlinx.coroutines.channels.ReceiveChannel

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.SecondaryButtonView
import ru.evtatia.sdk.guiCompose.views.emptystates.EmptyStateLargeView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
internal fun AuxTokenIssueScreen(
    contract: AuxTokenIssueContract,
    channel: ReceiveChannel<Notice>,
    onClose: () -> Unit,
    onAccept: () -> Unit,
    onDecline: () -> Unit,
    onRetry: () -> Unit
) {
    // remember keeps one SnackbarHostState across recompositions. The same instance goes to both
    // the notice service and NoticeHost, so notices shown through the service appear in this
    // Scaffold's host.
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService: NoticeService = rememberNoticeService(snackbarHostState)

    // Each received Notice is handed to a NoticeShowEffect built around the remembered
    // noticeService.
    channel.observe { effect ->
        NoticeShowEffect(noticeService)(effect)
    }

    // safeDrawingPadding insets the whole Scaffold, including the top bar and snackbar host, from
    // system bars and cutouts. The content lambda passes the Scaffold's inner padding on as its
    // first argument.
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { AuxTokenIssueTopBar(onClose).invoke(currentComposer, 0) },
        snackbarHost = {
            NoticeHost(snackbarHostState, noticeService)
        },
        backgroundColor = YooTheme.colors.background.default,
        content = { AuxTokenIssueScreenContent(it, contract, onAccept, onDecline, onRetry) })
}

@Composable
internal fun ColumnScope.ContentView(
    state: ContentState,
    onAccept: () -> Unit,
    onDecline: () -> Unit
) {
    // weight(1f) gives the text column all vertical space left over after the two buttons, so the
    // buttons sit at the bottom of the enclosing column.
    Column(
        modifier = Modifier.weight(1f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TitleText()
        UserAccountInfo(state.account)
        SubtitleText(state.applicationInfo)
    }

    // The accept button stays enabled and only switches to its progress look while isIssuingToken
    // is true. Any further click handling during issuing is left to onAccept.
    PrimaryButtonView(
        text = stringResource(R.string.auth_allow_access_positive_action),
        modifier = Modifier
            .padding(
                start = YooTheme.dimens.spaceM,
                end = YooTheme.dimens.spaceM,
                bottom = YooTheme.dimens.spaceM
            )
            .fillMaxWidth(),
        enabled = true,
        inProgress = state.isIssuingToken,
        onClick = onAccept
    )

    // Disabled while a token is being issued, so the user cannot decline in the middle of the
    // accept request. This button never shows progress itself.
    SecondaryButtonView(
        text = stringResource(R.string.auth_allow_access_negative_action),
        modifier = Modifier
            .padding(
                start = YooTheme.dimens.spaceM,
                end = YooTheme.dimens.spaceM,
                bottom = YooTheme.dimens.spaceM
            )
            .fillMaxWidth(),
        enabled = !state.isIssuingToken,
        inProgress = false,
        onClick = onDecline
    )
}

@Composable
internal fun ProgressState() {
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(modifier = Modifier, color = YooTheme.colors.theme.tint)
    }
}

@Composable
internal fun ErrorView(
    state: ErrorState,
    onRetry: () -> Unit
) {
    // The failure text from ErrorState is shown as the description. The action button calls
    // onRetry.
    EmptyStateLargeView(
        modifier = Modifier
            .padding(horizontal = YooTheme.dimens.spaceM)
            .fillMaxSize(),
        painter = painterResource(R.drawable.ic_close_m),
        description = state.failure,
        actionText = stringResource(R.string.auth_action_try_again),
        onAction = onRetry
    )
}

@Composable
private fun TitleText() {
    Text(
        text = stringResource(R.string.auth_allow_access_title), modifier = Modifier.padding(
            start = YooTheme.dimens.spaceM,
            top = YooTheme.dimens.spaceM,
            end = YooTheme.dimens.spaceM
        ), style = YooTheme.typography.title1
    )
}

@Composable
private fun UserAccountInfo(account: UserAccount) {
    Row(
        modifier = Modifier.padding(
            start = YooTheme.dimens.spaceM, top = YooTheme.dimens.space2XL, end = YooTheme.dimens.spaceM
        ), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
    ) {

        // The avatar is loaded from its URL, clipped to a circle and cropped to fill the square
        // size. The placeholder drawable is shown both while loading and when loading fails.
        AsyncImage(
            model = account.avatar.url, contentDescription = null, modifier = Modifier
                .clip(
                    CircleShape
                )
                .size(YooTheme.dimens.avatarDefaultSize), placeholder = painterResource(
                R.drawable.auth_ic_avatar_placeholder
            ), error = painterResource(
                R.drawable.auth_ic_avatar_placeholder
            ), alignment = Alignment.Center, contentScale = ContentScale.Crop
        )
        // A null display title is replaced with an empty string, leaving a blank label beside the
        // avatar.
        Text(
            text = account.displayName.title.orEmpty(),
            modifier = Modifier.padding(
                start = YooTheme.dimens.spaceM, end = YooTheme.dimens.spaceM
            ),
            style = YooTheme.typography.body
        )
    }
}

@Composable
private fun SubtitleText(info: ApplicationInfo) {
    // fold flattens the titles of all scopes, in order, into one list, and each title becomes a
    // dash line. For example, scopes with titles [Read, Write] and [Pay] append "— Read\n—
    // Write\n— Pay\n" to the formatted subtitle. With no scopes, only the formatted subtitle
    // remains.
    val subtitle = stringResource(
        R.string.auth_allow_access_subtitle, info.title.orEmpty()
    ) + info.scopes.fold(mutableListOf<String>()) { acc, scope -> acc.apply { addAll(scope.titles) } }
        .joinToString("", transform = ::formatListItem)

    Text(
        text = subtitle, modifier = Modifier.padding(
            start = YooTheme.dimens.spaceM, top = YooTheme.dimens.spaceL, end = YooTheme.dimens.spaceM
        ), style = YooTheme.typography.body.copy(color = YooTheme.colors.type.secondary)
    )
}

/**
 * Every item ends with a newline, so the combined text always ends with a trailing line break when
 * there is at least one scope title.
 */
private fun formatListItem(it: String): CharSequence = "— ${it}\n"
