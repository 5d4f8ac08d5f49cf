/*
 * Runs the QR-auth failure screen from a RuntimeViewModel. Effects finish the host activity with a
 * result. Exceptions become alert notices that are sent through a channel to the screen. States
 * are mapped to Content for rendering. The close button, the retry button and the system back
 * press become CloseAction or RetryAction through the extension functions below.
 */
@file:JvmName("FailureControllerKt")

package ru.evtatia.sdk.auth.qrAuth.failure.presentation

import androidx.compose.runtime.currentComposer
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.qrAuth.failure.CancelledEvent
import ru.evtatia.sdk.auth.qrAuth.failure.CloseAction
import ru.evtatia.sdk.auth.qrAuth.failure.ConfirmedEvent
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailure
import ru.evtatia.sdk.auth.qrAuth.failure.QrAuthFailureEvent
import ru.evtatia.sdk.auth.qrAuth.failure.RetryAction
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
@JvmName("FailureController")
internal fun QrAuthFailureController(
    model: RuntimeViewModel<Content, QrAuthFailureEvent, QrAuthFailure>,
    failure: QrAuthRoute.AuthFailure,
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    // Remembered so the same channel survives recomposition. A default Channel has no buffer, so
    // send suspends until the screen receives the notice.
    val noticeChanel = remember { Channel<Notice>() }

    model.effects.observe { effect ->
        when (effect) {
            is CancelledEvent -> {
                // With no activity in the composition, neither cancel nor confirm has any effect.
                activity?.setResult(Activity.RESULT_CANCELED)
                activity?.finish()
            }

            is ConfirmedEvent -> {
                activity?.setResult(200)
                activity?.finish()
            }
        }
    }

    model.exceptions.observe {
        // Every exception shows the same generic error string, and the exception itself is never
        // inspected.
        val message = context.getString(R.string.auth_default_error)
        val notice = Notice.alert(message)
        noticeChanel.send(notice)
    }

    // Starts from the route's failure and, through toUiState, maps every emitted state back to
    // that same Content.
    val state by model.states
        .observeFlowAsUiState(
            Content(failure.failure)
        ) { value -> toUiState(failure, value) }

    QrAuthFailureScreenKt.QrAuthFailureScreen(
        state,
        noticeChanel,
        model::onCloseClicked,
        model::onRetryClicked,
        currentComposer,
        0,
    )

    // A back press retries, the same as the retry button, and does not close the screen.
    BackHandler(onBack = model::onRetryRequested)
}

internal fun RuntimeViewModel<Content, QrAuthFailureEvent, QrAuthFailure>.onRetryRequested() {
    handleAction(RetryAction)
}

internal fun RuntimeViewModel<Content, QrAuthFailureEvent, QrAuthFailure>.onRetryClicked() {
    handleAction(RetryAction)
}

internal fun RuntimeViewModel<Content, QrAuthFailureEvent, QrAuthFailure>.onCloseClicked() {
    handleAction(CloseAction)
}

/**
 * The model argument is ignored and the result is always rebuilt from the route, so the displayed
 * content never changes.
 */
internal fun toUiState(
    failure: QrAuthRoute.AuthFailure,
    model: Content,
): Content {
    return Content(failure.failure)
}
