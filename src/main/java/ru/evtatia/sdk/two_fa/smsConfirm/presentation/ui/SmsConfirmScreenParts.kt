/*
 * The parts of the SMS code screen around its content: the top bar, the notice host, the body
 * chosen by the screen state, and the effect that turns the view model's notices into snackbars.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.NoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.utils.ErrorContent
import ru.evtatia.sdk.two_fa.utils.LoadingIndicator

/** The view model's one-off effects for the screen are the notices it asks to show. */
typealias SmsConfirmVmEffect = Notice

/**
 * Shows each notice through [noticeService]; returns once it is gone.
 */
internal class NoticeEffect(private val noticeService: NoticeService) : suspend (SmsConfirmVmEffect) -> Unit {
    override suspend fun invoke(effect: SmsConfirmVmEffect) {
        noticeService.show(effect)
    }
}

/**
 * Back on the left; help and close on the right once the form is loaded. The bar is raised while
 * the body is scrolled.
 */
@Composable
internal fun SmsConfirmTopBar(
    onBackActionClick: () -> Unit,
    isShowTopBarDivider: Boolean,
    screenState: ScreenState,
    onCloseActionClick: () -> Unit,
    onHelpActionClick: () -> Unit = {},
) {
    TopBarDefault(
        title = "",
        onBack = onBackActionClick,
        elevated = isShowTopBarDivider,
        actions = {
            if (screenState is Content) {
                FlatButtonView(
                    stringResource(R.string.two_fa_confirmation_help_open),
                    Modifier.testTag("TwoFaTestTags.helpButton"),
                    !screenState.isEnabledProgressIndicator,
                    onHelpActionClick,
                )
            }
            IconButton(onClick = onCloseActionClick, modifier = Modifier.testTag("SmsConfirmTestTags.closeButton")) {
                Icon(painter = painterResource(R.drawable.ic_close_m), contentDescription = null)
            }
        },
    )
}

@Composable
internal fun SmsConfirmSnackbarHost(snackbarState: SnackbarHostState, noticeService: NoticeService) {
    NoticeHost(snackbarState, noticeService)
}

/**
 * The body for [screenState], inside the scaffold's [paddingValues].
 */
@Composable
internal fun SmsConfirmContent(
    screenState: ScreenState,
    scrollState: ScrollState,
    onCodeChanged: (String) -> Unit,
    onResendClick: () -> Unit,
    paddingValues: PaddingValues,
) {
    Box(
        modifier = Modifier.fillMaxSize().padding(paddingValues),
        contentAlignment = Alignment.Center,
    ) {
        when (screenState) {
            is Loading -> LoadingIndicator()
            is InitialError -> ErrorContent(
                failureDescription = screenState.failureDescription,
                actionText = screenState.actionText,
                failureTitle = screenState.failureTitle,
                onAction = screenState.onAction,
            )
            is Content -> ContentState(scrollState, screenState, onCodeChanged, onResendClick)
        }
    }
}
