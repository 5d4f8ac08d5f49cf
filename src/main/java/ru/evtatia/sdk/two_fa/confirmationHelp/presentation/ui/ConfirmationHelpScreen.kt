/*
 * The help screen for a confirmation: what to do when the code does not come, for the session
 * type the help was opened from. Its action (when the caller shows it) opens the help page in the
 * browser; the close icon in the top bar leaves it.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpAction
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpBaseState
import ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpState
import ru.evtatia.sdk.two_fa.confirmationHelp.impl.ConfirmationHelpUiFactory
import ru.evtatia.sdk.two_fa.domain.SessionType

/** The loaded help state is the feature's content model. */
typealias ConfirmationHelpLoadedState = ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpContent

/** The help page the action opens, from the "twofa.help.url" setting. */
object ConfirmationHelpScreen {
    val HELP_URL: String get() = System.getProperty("twofa.help.url", "http://localhost/help")
}

@Suppress("UNCHECKED_CAST")
@Composable
internal fun ConfirmationHelpScreen(sessionType: SessionType, isActionVisible: Boolean, onClose: () -> Unit) {
    val context = LocalContext.current
    val notices = remember { Channel<Notice>() }
    val content = remember(sessionType, isActionVisible) { ConfirmationHelpLoadedState(sessionType, isActionVisible) }
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "CompositionLocal LocalViewModelStoreOwner not present" }
    val model = ViewModelProvider(owner.viewModelStore, ConfirmationHelpUiFactory(content))["ConfirmationHelp", RuntimeViewModel::class.java]
        as RuntimeViewModel<ConfirmationHelpBaseState, ConfirmationHelpAction, ConfirmationHelpState>
    model.effects.observe { state -> openBrowserAction(state, context, notices) }
    val state by model.states.observeFlowAsUiState<ConfirmationHelpBaseState, ConfirmationHelpEvents>(content) { it as ConfirmationHelpEvents }
    val snackbarHostState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarHostState)
    notices.observe { noticeService.show(it) }
    val elevated = remember { mutableStateOf(false) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { ConfirmationHelpTopBar(onClose, elevated).invoke(currentComposer, 0) },
        snackbarHost = { ConfirmationHelpSnackbarHost(snackbarHostState, noticeService).invoke(it, currentComposer, 0) },
        backgroundColor = YooTheme.colors.theme.tintBg,
    ) { paddingValues ->
        ConfirmationHelpContent(state, { model.handleAction(ConfirmationHelpAction.OpenHelpPage) }, paddingValues)
    }
}

/**
 * The title and the advice for the state's session type, then, when the caller shows it, the
 * action ([onAction]) that opens the help page.
 */
@Composable
internal fun ConfirmationHelpBody(state: ConfirmationHelpLoadedState, onAction: () -> Unit) {
    Column(modifier = Modifier.padding(horizontal = YooTheme.dimens.spaceM)) {
        Text(
            text = stringResource(R.string.two_fa_confirmation_help_title),
            modifier = Modifier.fillMaxWidth().testTag("ConfirmationHelpTestTags.titleText"),
            style = YooTheme.typography.title1,
            color = YooTheme.colors.type.primary,
            textAlign = TextAlign.Center,
        )
        Text(
            text = stringResource(
                when (state.sessionType) {
                    SessionType.EMAIL -> R.string.two_fa_confirmation_help_email_text
                    SessionType.PHONE_CALL -> R.string.two_fa_confirmation_help_phone_call_text
                    else -> R.string.two_fa_confirmation_help_sms_text
                }
            ),
            modifier = Modifier.fillMaxWidth().padding(top = YooTheme.dimens.space2XL).testTag("ConfirmationHelpTestTags.descriptionText"),
            style = YooTheme.typography.body,
            color = YooTheme.colors.type.secondary,
            textAlign = TextAlign.Center,
        )
    }
    if (state.actionVisible) {
        FlatButtonView(
            stringResource(R.string.two_fa_confirmation_help_action),
            Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("ConfirmationHelpTestTags.actionButton"),
            true,
            onAction,
        )
    }
}
