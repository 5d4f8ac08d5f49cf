/*
 * Connects the OauthNotFound view model to its Compose screen. Effects become alerts or router
 * navigation, and any exception becomes a generic alert. States are mapped to OauthNotFoundContent
 * for rendering. Notices reach the screen through a single Channel that survives recomposition.
 * The screen also gets the route's error as ErrorOauthAccountNotConnected, back navigation and two
 * OauthNotFoundAction values built from the model and route.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.RemoteConfig
import ru.evtatia.sdk.auth.api.model.ErrorOauthAccountNotConnected
import ru.evtatia.sdk.auth.oauth.notFound.IdleState
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundAction
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundEffect
import ru.evtatia.sdk.auth.oauth.notFound.OauthNotFoundState
import ru.evtatia.sdk.auth.oauth.notFound.ProgressLogin
import ru.evtatia.sdk.auth.oauth.notFound.ShowFailure
import ru.evtatia.sdk.auth.oauth.notFound.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.oauth.notFound.ShowNextStep
import ru.evtatia.sdk.auth.oauth.notFound.StartLogin
import ru.evtatia.sdk.auth.oauth.notFound.StartRegistration
import ru.evtatia.sdk.auth.oauth.notFound.SucceededState
import ru.evtatia.sdk.auth.router.AuthRoute.OauthNotFound
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.sendAlert
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun OauthNotFoundController(
    model: RuntimeViewModel<OauthNotFoundState, OauthNotFoundAction, OauthNotFoundEffect>,
    route: OauthNotFound,
    config: RemoteConfig?,
    errorMapper: ErrorMessageProvider,
    router: AuthRouter
) {
    val context = LocalContext.current
    // remember keeps the same Channel across recompositions, so observers send to the same
    // instance that is passed to the screen.
    val alert = remember { Channel<Notice>() }

    model.effects.observe { effect ->
        when (effect) {
            is ShowFailure -> {
                // The Failure is turned into text by errorMapper before being sent as an alert.
                alert.sendAlert(errorMapper.failureMessage(effect.failure))
            }
            is ShowNextStep -> {
                // Both navigation branches pass the current route along with the next process, so
                // the router knows where the flow came from.
                router.proceed(effect.process, route)
            }
            is ShowNextRegistrationStep -> {
                router.proceed(effect.process, route)
            }
        }
    }

    // Every exception, whatever its type, shows the same default error string instead of a mapped
    // message.
    model.exceptions.observe {
        alert.send(Notice.alert(context.getString(ru.evtatia.sdk.auth.R.string.auth_default_error)))
    }

    // The initial value (false, false) matches what IdleState maps to, so the screen starts in the
    // idle look.
    val state = model.states
        .observeFlowAsUiState(OauthNotFoundContent(false, false)) { it.toUiState() }
        .value

    // The cast throws ClassCastException unless the route's processError is an
    // ErrorOauthAccountNotConnected.
    OauthNotFoundScreenKt.OauthNotFoundScreen(
        state,
        alert,
        route.processError as ErrorOauthAccountNotConnected,
        config,
        errorMapper,
        router::back,
        ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundAction(model, route, 1),
        ru.evtatia.sdk.auth.oauth.notFound.presentation.OauthNotFoundAction(model, route, 0),
        currentComposer,
        0,
    )
}

/**
 * Only SucceededState sets the first flag and only ProgressLogin sets the second. Any other state
 * falls back to (false, false), the same as IdleState.
 */
private fun OauthNotFoundState.toUiState(): OauthNotFoundContent {
    return when (this) {
        is IdleState -> OauthNotFoundContent(false, false)
        is ProgressLogin -> OauthNotFoundContent(false, true)
        is SucceededState -> OauthNotFoundContent(true, false)
        else -> OauthNotFoundContent(false, false)
    }
}
