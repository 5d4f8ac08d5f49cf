/*
 * Connects a runtime view model to the password-finish screen. Model states are mapped to a UI
 * state that drives rendering. Effects go to an effect handler that may start another activity,
 * and that activity's result returns to the model as an action. Exceptions become notices sent
 * through a channel that the screen also receives, while the route handler is started once to feed
 * the model the route.
 */
package ru.evtatia.sdk.auth.password.finish.presentation

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.password.finish.CloseWithResult
import ru.evtatia.sdk.auth.password.finish.PasswordFinishAction
import ru.evtatia.sdk.auth.password.finish.PasswordFinishEffect
import ru.evtatia.sdk.auth.password.finish.PasswordFinishIntent
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun PasswordFinishController(
    model: RuntimeViewModel<PasswordFinishIntent, PasswordFinishAction, PasswordFinishEffect>,
    finish: AuthRoute.PasswordFinish,
    config: Config,
    router: AuthRouter
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    // remember keeps one channel across recompositions, so the exception sender and the screen
    // share the same instance.
    val errorNoticeService = remember { Channel<Notice>() }
    // RESULT_OK with data becomes CloseWithResult carrying that data. RESULT_OK with null data
    // sends nothing, and any other result code sends Cancel.
    val activityResultLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    model.handleAction(CloseWithResult(data))
                }
            } else {
                model.handleAction(PasswordFinishAction.Cancel)
            }
        }
    )
    // A fresh effect handler is built for each effect with the current context, activity and
    // launcher, then invoked with that effect.
    model.effects.observe { effect ->
        PasswordFinishEffectHandler(
            config = config,
            router = router,
            context = context,
            launcher = activityResultLauncher,
            activity = activity
        )(effect)
    }
    model.exceptions.observe { DefaultErrorNoticeSender(errorNoticeService, context)(it) }
    // Blank is shown until the first state arrives and for every state other than Loaded.
    val uiState by model.states.observeFlowAsUiState(PasswordFinishUiState.Blank.INSTANCE, mapper = ::mapToUiState)
    PasswordFinishScreen(
        uiState = uiState,
        channel = errorNoticeService,
        onAction = {
            finishWithResult(activity)
        },
        onCloseClick = {
            onCancel(model)
        }
    )
    // Back press finishes the activity directly with result code 100 instead of sending Close to
    // the model.
    BackHandler(
        onBack = {
            finishWithResult(activity)
        }
    )
    // The constant null key runs the route handler once when this enters composition, not on
    // recomposition; it receives the effect's coroutine scope.
    LaunchedEffect(key1 = null) {
        PasswordFinishRouteHandler(
            viewModel = model,
            route = finish
        )(this)
    }
}

internal fun mapToUiState(intent: PasswordFinishIntent): PasswordFinishUiState {
    return when (intent) {
        is PasswordFinishIntent.Loaded -> PasswordFinishUiState.Content.INSTANCE
        else -> PasswordFinishUiState.Blank.INSTANCE
    }
}

/**
 * The close button goes through the model, unlike the action and back paths, which finish the
 * activity themselves.
 */
internal fun onCancel(model: RuntimeViewModel<PasswordFinishIntent, PasswordFinishAction, PasswordFinishEffect>) {
    model.handleAction(PasswordFinishAction.Close)
}

/**
 * Does nothing when no activity is available; otherwise it sets result code 100 with no data
 * intent and finishes it.
 */
internal fun finishWithResult(activity: Activity?) {
    if (activity != null) {
        activity.setResult(100, null)
        activity.finish()
    }
}
