package ru.evtatia.sdk.auth.password.enter.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.ui.compose.PasswordInputViewKt
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView

/**
 * The enter-password screen's body: the account the password is for, the field (with the wrong
 * password's message under it), "forgot the password" and the continue button.
 */
@Composable
internal fun PasswordEnterContent(
    state: Content,
    paddings: PaddingValues,
    processType: ProcessType,
    productType: Config.ProductType,
    config: RemoteConfig?,
    account: Account?,
    showServices: Boolean,
    errorMessageProvider: ErrorMessageProvider,
    onPasswordChanged: (String) -> Unit,
    onForgotPassword: () -> Unit,
    onSubmit: (String) -> Unit,
) {
    val password = rememberSaveable { mutableStateOf(state.password) }
    val visible = rememberSaveable { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(paddings)) {
        Column(Modifier.weight(1f).padding(YooTheme.dimens.spaceM)) {
            Text(
                stringResource(
                    if (processType == ProcessType.CHANGE_PASSWORD) R.string.auth_password_change_screen_title
                    else R.string.auth_password_enter_input_label
                ),
                style = YooTheme.typography.title2,
            )
            account?.let {
                Text(it.title, Modifier.testTag("auth.password.account"), color = YooTheme.colors.type.secondary)
                if (showServices && it.services.isNotEmpty()) {
                    Text(it.services.joinToString { service -> service.toString() }, color = YooTheme.colors.type.secondary)
                }
            }
            PasswordInputViewKt.PasswordInputView(
                password.value,
                Modifier.padding(top = YooTheme.dimens.spaceM),
                stringResource(R.string.auth_password_enter_input_label),
                null,
                null,
                state.error?.let { errorMessageProvider.failureMessage(it) },
                !state.isProgress,
                visible.value,
                {
                    password.value = it
                    onPasswordChanged(it)
                },
                { visible.value = !visible.value },
                currentComposer,
                0,
                0,
            )
            FlatButtonView(
                text = stringResource(R.string.auth_entry_forgot_password),
                modifier = Modifier.testTag("auth.recover"),
                enabled = !state.isProgress,
                onClick = onForgotPassword,
            )
        }
        PrimaryButtonView(
            text = stringResource(R.string.auth_continue),
            modifier = Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("auth.continue"),
            enabled = password.value.isNotEmpty() && !state.isProgress,
            inProgress = state.isProgress,
            onClick = { onSubmit(password.value) },
        )
    }
}
