/*
 * Drives the ESIA sign-in step in Compose by collecting the view model's effects, exceptions and
 * states and passing them to EsiaScreen. An EsiaEffects effect builds an authorization URL from
 * parameters stored in the host activity's intent and opens it in a browser. EsiaCloseEffect ends
 * the flow through onFinish, and any other effect goes to onUnhandled. A missing browser or any
 * exception from the model becomes an alert, sent through a notice channel that EsiaScreen also
 * receives.
 */
@file:JvmName("EsiaController")

package ru.evtatia.sdk.auth.socialAccounts.esia.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaAction
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaCancelEvent
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaCloseEffect
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaDoneState
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaEffects
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaIdleState
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaRetryAction
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaState
import ru.evtatia.sdk.auth.utils.findActivity
import ru.evtatia.sdk.auth.utils.sendAlert
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

/**
 * [Composable] function to manage Esia.
 * @param model EsiaViewModel corresponding to the controller state.
 * @param onUnhandled Process the rest of the side effects.
 * @param onFinish Action to be taken when closing the controller.
 */
@Composable
@JvmName("EsiaControllerContent")
internal fun EsiaController(
    model: EsiaViewModel,
    onUnhandled: (EsiaAction) -> Unit,
    onFinish: () -> Unit,
) {
    val context = LocalContext.current
    // remember keeps one channel across recompositions, so the effect handlers and EsiaScreen send
    // to and read from the same instance.
    val noticeChannel: Channel<Notice> = remember { Channel() }
    // Null when no activity is found from the context; the launch branch then treats the
    // parameters as missing.
    val intent = findActivity(context)?.intent
    model.effects.observe { effect ->
        when (effect) {
            is EsiaCloseEffect -> onFinish()
            is EsiaEffects -> {
                // Read only when an EsiaEffects effect arrives, under a fixed extra key; if the
                // extra is absent, the cancel branch below runs.
                val esiaOauthCodeParameters =
                    intent?.getParcelableExtra<EsiaOauthCodeParameters>("ru.evtatia.sdk.auth.esiaOauthCodeParameters")
                if (esiaOauthCodeParameters != null) {
                    // Each parameter field becomes one query parameter, encoded by Uri.Builder.
                    val uri = Uri.Builder()
                        .scheme("https")
                        .authority("esia.gosuslugi.ru")
                        .appendEncodedPath("aas/oauth2/ac")
                        .appendQueryParameter("client_secret", esiaOauthCodeParameters.clientSecret)
                        .appendQueryParameter("client_id", esiaOauthCodeParameters.clientId)
                        .appendQueryParameter("scope", esiaOauthCodeParameters.scope)
                        .appendQueryParameter("timestamp", esiaOauthCodeParameters.timestamp)
                        .appendQueryParameter("state", esiaOauthCodeParameters.state)
                        .appendQueryParameter("redirect_uri", esiaOauthCodeParameters.redirectUri)
                        .appendQueryParameter("response_type", esiaOauthCodeParameters.responseType)
                        .appendQueryParameter("access_type", esiaOauthCodeParameters.accessType)
                        .build()
                    val browserIntent = Intent(Intent.ACTION_VIEW, uri)
                    // ActivityNotFoundException means no installed app handles ACTION_VIEW for
                    // this URI; it is caught and shown as an alert rather than propagated.
                    try {
                        context.startActivity(browserIntent)
                    } catch (exception: ActivityNotFoundException) {
                        noticeChannel.sendAlert(context.getString(R.string.auth_error_no_browser))
                    }
                } else {
                    // Without parameters the sign-in cannot start, so the model receives a cancel
                    // event.
                    model.handleAction(EsiaCancelEvent)
                }
            }
            else -> onUnhandled(effect)
        }
    }

    // Every exception maps to the same generic alert; its type and message are not shown.
    model.exceptions.observe { noticeChannel.send(Notice.alert(context.getString(R.string.auth_default_error))) }

    // EsiaUiIdle is used until the first state is collected.
    val state = model.states.observeFlowAsUiState(
        default = EsiaUiIdle,
        mapper = { it: EsiaState -> it.toUiState }
    )

    // Back closes the flow directly, while retry goes through onCloseClick, which sends
    // EsiaRetryAction.
    EsiaScreen(
        state = state.value,
        channel = noticeChannel,
        onBack = onFinish,
        onRetry = { onCloseClick(model) }
    )
}

/**
 * The waiting state's action is sent to the model as EsiaRetryAction, which opens the page
 * again; back calls onFinish.
 */
private fun onCloseClick(model: EsiaViewModel) {
    model.handleAction(EsiaRetryAction)
}

/**
 * Only EsiaDoneState yields EsiaUiWaiting; EsiaIdleState and every other state map to EsiaUiIdle.
 */
private val EsiaState.toUiState: EsiaUiEvent
    get() = when (this) {
        EsiaIdleState -> EsiaUiIdle
        EsiaDoneState -> EsiaUiWaiting
        else -> EsiaUiIdle
    }
