package ru.evtatia.sdk.auth.finishing.success.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.finishing.success.AuthFinishingSuccess
import ru.evtatia.sdk.auth.finishing.success.Content
import ru.evtatia.sdk.auth.finishing.success.ErrorAccount
import ru.evtatia.sdk.auth.finishing.success.ErrorAcquire
import ru.evtatia.sdk.auth.finishing.success.FinishingState
import ru.evtatia.sdk.auth.finishing.success.FinishingSuccessModel
import ru.evtatia.sdk.auth.finishing.success.LoadAccount
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

/**
 * Binds the finishing-success model to its screen: the route starts it (the token the route
 * carries, else the application to go on to, else acquiring the token), a next step opens through
 * [router], and the token with its account goes to [onFinish] (the host's result). Close starts
 * the sign-in again; retry acquires the token again, or loads the account of the token it has.
 */
@Composable
internal fun AuthFinishingSuccessController(
    model: RuntimeViewModel<AuthFinishingSuccess.State, FinishingSuccessModel, FinishingState>,
    route: AuthRoute.AuthFinishingSuccess,
    errorMessageProvider: ErrorMessageProvider,
    router: AuthRouter,
    onFinish: (accessToken: String, account: UserAccount?) -> Unit,
) {
    val context = LocalContext.current
    val channel = remember { Channel<Notice>() }
    val busy = remember { mutableStateOf(false) }
    model.effects.observe { StateEffectCollector(router, route, onFinish)(it) }
    model.exceptions.observe { ErrorNoticeCollector(channel, context)(it) }
    val state by model.states.observeFlowAsUiState(ProgressUiState as SuccessScreenBase) { it.toUiState(errorMessageProvider) }
    val current = remember { mutableStateOf<AuthFinishingSuccess.State>(AuthFinishingSuccess.State.Progress) }
    LaunchedEffect(model) { model.states.collect { current.value = it } }
    AuthFinishingSuccessScreen(
        state = state,
        channel = channel,
        onClose = ResetControllerAction(router),
        onRetry = {
            when (val failed = current.value) {
                // The token is there: only the account is loaded again.
                is ErrorAccount -> model.handleAction(LoadAccount(route.processType, failed.accessToken, route.bindSocialAccountResult))
                else -> LoadAcquireRetryHandler(model, route, busy)()
            }
        },
        onContinue = LoadAcquireContinueHandler(model, route, busy),
    )
    LaunchedEffect(null) { ProcessStartCollector(route, model)(this) }
}

private fun AuthFinishingSuccess.State.toUiState(errorMessageProvider: ErrorMessageProvider): SuccessScreenBase = when (this) {
    is Content -> AppInfoUiState(applicationInfo)
    is ErrorAcquire -> ErrorUiState(errorMessageProvider.failureMessage(failure))
    is ErrorAccount -> ErrorUiState(errorMessageProvider.failureMessage(failure))
    else -> ProgressUiState
}
