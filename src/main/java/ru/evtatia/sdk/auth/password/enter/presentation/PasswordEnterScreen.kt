/*
 * Renders the password entry screen and formats password errors that depend on how many attempts
 * remain. The screen composable keeps one snackbar host state, wraps it in a notice service, and
 * passes every Notice from the channel to that service through NoticeCollector, so notices show as
 * snackbars. A Scaffold draws an optional back-button top bar, the snackbar host and the themed
 * background. It then hands the state, configuration and all callbacks to PasswordEnterContent.
 * showErrorWithAttempts turns a failure into a localized message chosen by the remaining attempt
 * count.
 */
package ru.evtatia.sdk.auth.password.enter.presentation

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.ReceiveChannel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.acceptTerms.presentation.ScreenColors
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.currentComposer
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.marchcompose.extensions.observe

@Composable
internal fun PasswordEnterScreen(
    state: Content,
    channel: ReceiveChannel<Notice>,
    config: RemoteConfig?,
    showBackButton: Boolean,
    processType: ProcessType,
    productType: Config.ProductType,
    account: Account?,
    showServices: Boolean,
    errorMessageProvider: ErrorMessageProvider,
    onNavigationClick: () -> Unit,
    onForgotPassword: () -> Unit,
    onPasswordChanged: (String) -> Unit,
    onSubmit: (String) -> Unit
) {
    // remember keeps the same SnackbarHostState across recompositions, so the snackbar host and
    // the notice service built on it are not recreated on each redraw.
    val snackbarState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarState)
    // Each notice is collected and forwarded to the notice service, which shows it through the
    // shared snackbar state.
    channel.observe { notice -> NoticeCollector(noticeService)(notice) }

    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { if (showBackButton) PasswordEnterTopBar(onNavigationClick).invoke(currentComposer, 0) },
        snackbarHost = { SnackbarHostContent(snackbarState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = Color(ScreenColors.backgroundColor(YooTheme, currentComposer, 0).toULong()),
    ) { paddings ->
        PasswordEnterContent(
            state = state,
            paddings = paddings,
            processType = processType,
            productType = productType,
            config = config,
            account = account,
            onPasswordChanged = onPasswordChanged,
            onForgotPassword = onForgotPassword,
            showServices = showServices,
            errorMessageProvider = errorMessageProvider,
            onSubmit = onSubmit)
    }
}

@Composable
internal fun showErrorWithAttempts(
    failure: FeatureFailure,
    remainingAttempts: Int,
    errorMessageProvider: ErrorMessageProvider
): String {
    val errorMessage = errorMessageProvider.failureMessage(failure)
    // Only a count of exactly 1 selects the last-attempt string, which holds just the message. Any
    // other count, including 0, also puts the number into the text; for example, 3 gives the
    // message followed by 3 remaining attempts.
    return if (remainingAttempts == 1) {
        stringResource(id = R.string.auth_enter_password_error_last_attempt, errorMessage)
    } else {
        stringResource(id = R.string.auth_enter_password_error_many_attempts, errorMessage, remainingAttempts)
    }
}
