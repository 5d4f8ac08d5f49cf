/*
 * The help screen for a confirmation: what to do when the code does not come, for the session
 * type the help was opened from. The close icon in the top bar leaves it.
 */
package ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.domain.SessionType

/** The loaded help state is the feature's content model. */
typealias ConfirmationHelpLoadedState = ru.evtatia.sdk.two_fa.confirmationHelp.ConfirmationHelpContent

@Composable
internal fun ConfirmationHelpScreen(sessionType: SessionType, isActionVisible: Boolean, onClose: () -> Unit) {
    val state = remember(sessionType, isActionVisible) { ConfirmationHelpLoadedState(sessionType, isActionVisible) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = { TopBarDefault(title = "", icon = painterResource(R.drawable.ic_close_m), onBack = onClose) },
        backgroundColor = YooTheme.colors.theme.tintBg,
    ) { paddingValues ->
        ConfirmationHelpContent(state, onClose, paddingValues)
    }
}

/**
 * The title and the advice for the state's session type, then a button that closes the help.
 */
@Composable
internal fun ConfirmationHelpBody(state: ConfirmationHelpLoadedState, onClose: () -> Unit) {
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
    FlatButtonView(
        stringResource(R.string.two_fa_confirmation_help_close),
        Modifier.fillMaxWidth().padding(YooTheme.dimens.spaceM).testTag("ConfirmationHelpTestTags.closeButton"),
        true,
        onClose,
    )
}
