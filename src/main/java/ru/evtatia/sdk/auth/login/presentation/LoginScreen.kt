package ru.evtatia.sdk.auth.login.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.presentation.ScreenColors
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.marchcompose.extensions.observe

/**
 * The login entry: a phone or e-mail field with its send button, and, where the state offers it,
 * password recovery. Notices from [userMessageChannel] show in the snackbar slot.
 */
@Composable
internal fun LoginScreen(
    state: LoginUiState,
    userMessageChannel: ReceiveChannel<Notice>,
    onSubmit: (String) -> Unit,
    onBack: () -> Unit,
    onPasswordRecovery: () -> Unit,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    userMessageChannel.observe { NoticeShower(noticeService)(it) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { LoginEnterTopBarContent(onBack).invoke(currentComposer, 0) },
        snackbarHost = { LoginEnterNoticeContent(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = Color(ScreenColors.backgroundColor(YooTheme, currentComposer, 0).toULong()),
    ) { paddingValues ->
        Column(Modifier.fillMaxSize().padding(paddingValues)) {
            LoginForm(state, onSubmit, onPasswordRecovery)
        }
    }
}

/** The field, the send button and the recovery link. */
@Composable
internal fun ColumnScope.LoginForm(state: LoginUiState, onSubmit: (String) -> Unit, onPasswordRecovery: () -> Unit) {
    val login = rememberSaveable { mutableStateOf("") }
    val form = state as? LoginState
    TextField(
        value = login.value,
        onValueChange = { login.value = it },
        label = { Text(stringResource(R.string.auth_login_enter_hint)) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag(LoginScreenTags.INPUT),
    )
    if (form?.showRecoverPassword == true) {
        Text(
            stringResource(R.string.auth_entry_forgot_password),
            Modifier.padding(YooTheme.dimens.spaceM).testTag(LoginScreenTags.RECOVER).clickable(onClick = onPasswordRecovery),
        )
    }
    PrimaryButtonView(
        text = stringResource(R.string.auth_continue),
        modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag(LoginScreenTags.SUBMIT),
        enabled = form?.canSubmit == true && login.value.isNotBlank(),
        inProgress = form?.canSubmit == false,
        onClick = { onSubmit(login.value.trim()) },
    )
}

/** The test tags of the login entry's parts. */
internal object LoginScreenTags {
    const val INPUT = "LoginScreen.input"
    const val SUBMIT = "LoginScreen.submit"
    const val RECOVER = "LoginScreen.recover"
}
