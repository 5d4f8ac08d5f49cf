/*
 * Wires the QR auth info screen to its view model. States are mapped to UI states and rendered,
 * effects go to QrAuthInfoEffectHandler, and exceptions become alert notices that reach the
 * content through a shared channel. User taps and the back button become view-model actions, and
 * loading starts once with the route's process id. Declining a process is done by a WorkManager
 * job that enqueueDeclineWork enqueues.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.qrAuth.QrAuthDeclineWorker
import ru.evtatia.sdk.auth.qrAuth.info.Accept
import ru.evtatia.sdk.auth.qrAuth.info.CloseClick
import ru.evtatia.sdk.auth.qrAuth.info.Content
import ru.evtatia.sdk.auth.qrAuth.info.ErrorAccept
import ru.evtatia.sdk.auth.qrAuth.info.ErrorInfo
import ru.evtatia.sdk.auth.qrAuth.info.Loading
import ru.evtatia.sdk.auth.qrAuth.info.LoadInfo
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoAction
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoEffect
import ru.evtatia.sdk.auth.qrAuth.info.QrAuthInfoState
import ru.evtatia.sdk.auth.qrAuth.info.RefreshClick
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun QrAuthInfoController(
    model: RuntimeViewModel<QrAuthInfoEffect, QrAuthInfoState, QrAuthInfoAction>,
    authInfo: QrAuthRoute.AuthInfo,
    config: Config,
    errorMessageProvider: ErrorMessageProvider,
    onResult: (Failure?) -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    // A rendezvous channel kept across recompositions, so each send from ExceptionNoticeSender
    // suspends until the content receives the notice.
    val channel = remember { Channel<Notice>() }

    // The handler is rebuilt only when one of these keys changes, for example when the caller
    // passes a new onResult lambda.
    val effectHandler = remember(authInfo, config, context, activity, onResult, onClose) {
        QrAuthInfoEffectHandler(
            activity = activity,
            onResult = onResult,
            onClose = onClose,
            authInfo = authInfo,
            config = config,
            context = context
        )
    }
    model.effects.observe(effectHandler::invoke)

    val exceptionNoticeSender = remember(channel, context) {
        ExceptionNoticeSender(
            channel = channel,
            context = context
        )
    }
    model.exceptions.observe(exceptionNoticeSender::invoke)

    // Shows LoadingState until the first state arrives, then maps each state through toUiState.
    val displayState = model.states.observeFlowAsUiState(LoadingState) {
        it.toUiState(errorMessageProvider)
    }

    InfoScreenParts.Content(
        displayState = displayState.value,
        noticeChannel = channel,
        config = config.qrAuthConfig,
        onRefreshClick = remember(model) {
            // Remembered so that recomposition keeps the same callback instance while model is
            // unchanged.
            fun() { onRefreshClick(model) }
        },
        onConfirm = remember(model, authInfo) {
            fun() { confirmProcess(model, authInfo) }
        },
        onCloseClick = remember(model) {
            fun() { onCloseClick(model) }
        },
        onCancel = remember(model, authInfo) {
            fun() { cancelProcess(model, authInfo) }
        }
    )

    // A back press sends the same CloseClick action as the close button instead of the default
    // back navigation.
    BackHandler(
        onBack = remember(model) {
            fun() { onBackClick(model) }
        }
    )

    val processIdDispatcher = remember(model, authInfo) {
        ProcessIdDispatcher(
            viewModel = model,
            authInfo = authInfo
        )
    }
    // Keyed on Unit, so LoadInfo is dispatched once when the screen enters composition and not on
    // recomposition, using the dispatcher from that first composition.
    LaunchedEffect(Unit) {
        processIdDispatcher(this)
    }
}

private fun onRefreshClick(model: RuntimeViewModel<QrAuthInfoEffect, QrAuthInfoState, QrAuthInfoAction>) {
    model.handleAction(RefreshClick)
}

private fun onBackClick(model: RuntimeViewModel<QrAuthInfoEffect, QrAuthInfoState, QrAuthInfoAction>) {
    model.handleAction(CloseClick)
}

private fun onCloseClick(model: RuntimeViewModel<QrAuthInfoEffect, QrAuthInfoState, QrAuthInfoAction>) {
    model.handleAction(CloseClick)
}

// Cancelling declines the request, as closing does.
private fun cancelProcess(model: RuntimeViewModel<QrAuthInfoEffect, QrAuthInfoState, QrAuthInfoAction>, authInfo: QrAuthRoute.AuthInfo) {
    model.handleAction(CloseClick)
}

private fun confirmProcess(model: RuntimeViewModel<QrAuthInfoEffect, QrAuthInfoState, QrAuthInfoAction>, authInfo: QrAuthRoute.AuthInfo) {
    model.handleAction(Accept(authInfo.processId))
}

/**
 * Content keeps its info, both error kinds turn their failure into a message through
 * errorMessageProvider, and anything else, such as Loading, shows LoadingState.
 */
private fun QrAuthInfoEffect.toUiState(
    errorMessageProvider: ErrorMessageProvider
): QrAuthInfoListener = when (this) {
    is Content -> ContentState(info)
    is ErrorInfo -> ErrorInfoState(errorMessageProvider.failureMessage(failure))
    is ErrorAccept -> ErrorAcceptState(errorMessageProvider.failureMessage(failure))
    else -> LoadingState
}

/**
 * Schedules QrAuthDeclineWorker with the process id and connection settings as input data.
 * WorkManager runs the job apart from the screen, so the decline still goes out after the activity
 * finishes. The config's accessToken and apiHost are stored under the keys logoutToken and
 * logoutBaseURL, and these key strings are how the input is addressed.
 */
internal fun enqueueDeclineWork(
    authInfo: QrAuthRoute.AuthInfo,
    config: Config,
    context: Context
) = Data.Builder()
    .putString("processId", authInfo.processId)
    .putString("applicationUserAgent", config.applicationUserAgent)
    .putString("logoutToken", config.accessToken)
    .putString("logoutBaseURL", config.apiHost)
    .putBoolean("isDebugMode", config.isDebugMode).build()
    .let { data ->
        OneTimeWorkRequest
            .Builder(QrAuthDeclineWorker::class.java)
            .setInputData(data)
            .build()
    }
    .let { request ->
        WorkManager.getInstance(context).enqueue(request)
    }
