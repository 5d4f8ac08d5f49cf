/*
 * Connects the confirmation-help screen to a runtime view model. Any effect opens the feedback
 * page. Any exception sends an alert notice into a channel that the screen reads. Each state the
 * model emits is mapped to screen content, and back navigation is handed to the auth router.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.AuthConfig
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.confirmationHelp.ConfirmationHelpAction
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun ConfirmationHelpController(
    model: RuntimeViewModel<ConfirmationHelpAction, ConfirmationHelpAction, ConfirmationHelpAction>,
    help: AuthRoute.ConfirmationHelp,
    isEnabled: Boolean,
    authRouter: AuthRouter,
) {
    val context = LocalContext.current
    // remember keeps one channel across recompositions, so notices sent by the exception observer
    // reach the channel the screen is reading.
    val noticeChannel = remember { Channel<Notice>() }
    val uriHandler = LocalUriHandler.current

    // The effect value is ignored, so every effect opens the same page.
    model.effects.observe {
        uriHandler.openUri(FEEDBACK_URL)
    }
    model.exceptions.observe {
        noticeChannel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }
    val state by model.states.observeFlowAsUiState(
        default = ConfirmationHelpState.Initial,
        mapper = remember(help, isEnabled) { { action -> toConfirmationHelpState(help, isEnabled, action) } },
    )

    ConfirmationHelpScreen(
        state = state,
        noticeChannel = noticeChannel,
        onAction = remember(model) { model::handleAction },
        onBack = remember(authRouter) { authRouter::back },
    )
}

/**
 * The when has only an else branch, so every action yields the same Content, built from the
 * route's title and description.
 */
internal fun toConfirmationHelpState(
    help: AuthRoute.ConfirmationHelp,
    isEnabled: Boolean,
    action: ConfirmationHelpAction
): ConfirmationHelpState = when (action) {
    else -> ConfirmationHelpState.Content(
        title = help.title,
        description = help.description,
        isEnabled = isEnabled,
    )
}

/**
 * The host value is read once, when this top-level value is initialised.
 */
private val FEEDBACK_URL = "https://${AuthConfig.host.value}/page?id=536016#feedback"
