/*
 * Connects the accept-terms screen to its runtime view model. Effects from the model become alert
 * notices or navigation to enrollment. Uncaught exceptions become a generic alert. Model states
 * are reduced to a single loading flag for the screen. All notices pass through one remembered
 * channel that the screen receives, and tapping accept sends an Accept action carrying the route's
 * process id.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.acceptTerms.Accept
import ru.evtatia.sdk.auth.acceptTerms.Action
import ru.evtatia.sdk.auth.acceptTerms.Effect
import ru.evtatia.sdk.auth.acceptTerms.Loading
import ru.evtatia.sdk.auth.acceptTerms.SendAnalyticsForScreen
import ru.evtatia.sdk.auth.acceptTerms.ShowEnrollment
import ru.evtatia.sdk.auth.acceptTerms.ShowError
import ru.evtatia.sdk.auth.acceptTerms.State
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.sendAlert
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun AcceptTermsController(
    model: RuntimeViewModel<State, Action, Effect>,
    terms: AuthRoute.AcceptTerms,
    config: Config,
    errorMessageProvider: ErrorMessageProvider,
    router: AuthRouter
) {
    val context = LocalContext.current
    // remember keeps one channel across recompositions, so the observers below and the screen
    // share the same instance.
    val channel = remember { Channel<Notice>() }

    model.effects.observe { effect ->
        when (effect) {
            is ShowError -> channel.sendAlert(errorMessageProvider.failureMessage(effect.failure))
            is ShowEnrollment -> router.openEnrollment(effect.process, terms)
        }
    }

    // Every exception gets the same generic error string; unlike ShowError, the exception itself
    // is not turned into a message.
    model.exceptions.observe {
        channel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // Content(true) is the initial value, so the screen shows loading until the first model state
    // arrives.
    val state = model.states
        .observeFlowAsUiState(Content(true)) { it.toUiState() }

    AcceptTermsScreenKt.acceptTermsScreen(
        state.value,
        channel,
        config,
        router::back,
        { model.handleAction(Accept(terms.processId)) },
        currentComposer, 0,
    )

    // The constant key runs this once per entry into composition, not on every recomposition.
    LaunchedEffect(true) {
        model.handleAction(SendAnalyticsForScreen(terms.processType))
    }
}

/**
 * Only Loading maps to a true loading flag; every other state yields Content(false).
 */
private fun State.toUiState() =
    when (this) {
        Loading -> Content(true)
        else -> Content(false)
    }
