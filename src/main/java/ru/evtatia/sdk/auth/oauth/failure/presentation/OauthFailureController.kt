/*
 * Builds the OAuth failure screen from a RuntimeViewModel and an AuthRouter. Model effects are
 * sent to the router, and model exceptions become alert notices. Those notices pass through a
 * channel that OauthFailureScreen drains. Pressing retry sends a FailureAction to the model, which
 * leads back to retryOauth.
 */
package ru.evtatia.sdk.auth.oauth.failure.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.oauth.failure.FailureAction
import ru.evtatia.sdk.auth.oauth.failure.FailureEffect
import ru.evtatia.sdk.auth.oauth.failure.FailureState
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun OauthFailureController(
    model: RuntimeViewModel<FailureState, FailureAction, FailureEffect>,
    router: AuthRouter
) {
    val context = LocalContext.current
    // remember keeps one channel across recompositions so sender and screen share it; a default
    // Channel is rendezvous, so each send waits for the screen to receive.
    val notice = remember { Channel<Notice>() }
    // Every FailureEffect starts another OAuth attempt through the router.
    model.effects.observe { effect ->
        when(effect){
            is FailureEffect -> router.retryOauth()
        }
    }
    model.exceptions.observe {
        // Every exception is shown as the same generic alert text; its details are not shown.
        notice.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }
    OauthFailureScreen(
        state = model.states.observeFlowAsUiState(OAuthFailureState) {
            when (it) {
                is FailureState -> OAuthFailureState
            }
        }.value,
        channel = notice,
        onRetry = { model.handleAction(FailureAction) },
        onBack = router::back
    )
}
