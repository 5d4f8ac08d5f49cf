/*
 * The SMS confirmation as a destination: builds the feature's view model on the host's store,
 * turns its states into what [SmsConfirmScreen] shows and its effects into callbacks and notices.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.api.ProcessType
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmReducer
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmScope
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver

/**
 * A confirmed code calls [onClose]; back and close call [navigateBack]; the help action leads to
 * [navHelp] with the SMS session type.
 */
@Composable
internal fun SmsConfirmScreen(
    config: Config,
    smsConfirmScope: SmsConfirmScope,
    errorMessageResolver: ErrorMessageResolver,
    analyticsLogger: SmsConfirm.AnalyticsLogger?,
    onClose: () -> Unit,
    navigateBack: () -> Unit,
    navHelp: (SessionType) -> Unit,
) {
    val owner = checkNotNull(LocalView.current.findViewTreeViewModelStoreOwner())
    val viewModel = remember(owner) { smsConfirmViewModel(owner, config.processId, smsConfirmScope, analyticsLogger) }
    val notices = remember(viewModel) { Channel<SmsConfirmVmEffect>() }
    viewModel.effects.observe(EffectHandlerLambda(onClose, navHelp, notices, errorMessageResolver))
    val retryText = stringResource(R.string.two_fa_technical_error_action)
    val screenState by viewModel.states.observeFlowAsUiState<SmsConfirm.State, ScreenState>(Loading) {
        it.toScreenState(errorMessageResolver, retryText) { viewModel.handleAction(SmsConfirm.Action.RestartSession) }
    }
    SmsConfirmScreen(
        screenState = screenState,
        channel = notices,
        onBackClick = navigateBack,
        onResendClick = { viewModel.handleAction(SmsConfirm.Action.RestartSession) },
        onCodeChanged = { viewModel.handleAction(SmsConfirm.Action.CodeChanged(it)) },
        onCloseClick = navigateBack,
        onHelpClick = { viewModel.handleAction(SmsConfirm.Action.ShowHelp) },
    )
}

private fun smsConfirmViewModel(
    owner: ViewModelStoreOwner,
    processId: String,
    smsConfirmScope: SmsConfirmScope,
    analyticsLogger: SmsConfirm.AnalyticsLogger?,
): RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect> {
    val interactor = smsConfirmScope as SmsConfirmInteractor
    val factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>(
            "SmsConfirm",
            {
                // The screen is reported as shown on the Init state, before the session starts: an
                // action given while the session starts would cancel the start.
                analyticsLogger?.invoke(SmsConfirm.State.Init(processId), SmsConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION))
                Out(SmsConfirm.State.Init(processId)) {
                    input { showState(state) }
                    input { interactor.startSession(processId) }
                }
            },
            { SmsConfirmReducer(showState, showEffect, source, interactor, analyticsLogger) },
        ) as T
    }
    @Suppress("UNCHECKED_CAST")
    return ViewModelProvider(owner, factory)["SmsConfirm:$processId", RuntimeViewModel::class.java] as
        RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>
}

private fun SmsConfirm.State.toScreenState(
    errorMessageResolver: ErrorMessageResolver,
    retryText: String,
    onRetry: () -> Unit,
): ScreenState = when (this) {
    is SmsConfirm.State.Init -> Loading
    is SmsConfirm.State.InitialError -> InitialError(null, errorMessageResolver.getErrorMessage(failure, null), retryText, onRetry)
    is SmsConfirm.State.Content -> session.toContent(code, false, null)
    is SmsConfirm.State.Confirm -> session.toContent(confirmCode, true, null)
    is SmsConfirm.State.Error -> session.toContent(code, false, errorMessageResolver.getErrorMessage(failure, session.attemptsLeft))
}

private fun ru.evtatia.sdk.two_fa.domain.SessionSms.toContent(code: String, inProgress: Boolean, failure: String?) =
    Content(code, phone, codeLength, attemptsLeft, inProgress, nextAvailableFrom, failure)
