/*
 * The SMS confirmation as a destination: builds the feature's view model on the host's store
 * ([SmsConfirmFactory]), turns its states into what [SmsConfirmScreen] shows ([SmsConfirmActions])
 * and its effects into callbacks and notices.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.ConfirmFlowStateMapper
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmFactory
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
    val view = LocalView.current
    val owner = checkNotNull(view.findViewTreeViewModelStoreOwner())
    val viewModel = remember(owner) {
        val factory = SmsConfirmFactory(config.processId, smsConfirmScope, analyticsLogger, checkNotNull(view.findViewTreeSavedStateRegistryOwner()))
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(owner, factory)["SmsConfirm:${config.processId}", RuntimeViewModel::class.java] as
            RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>
    }
    val notices = remember(viewModel) { Channel<SmsConfirmVmEffect>() }
    viewModel.effects.observe(EffectHandlerLambda(onClose, navHelp, notices, errorMessageResolver))
    val context = LocalContext.current
    val stateMapper = remember(viewModel) { ConfirmFlowStateMapper(errorMessageResolver, context, navigateBack, viewModel, 2) }
    val screenState by viewModel.states.observeFlowAsUiState<SmsConfirm.State, ScreenState>(Loading) { stateMapper.invoke(it) as ScreenState }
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

/** Binds each SMS state to what [SmsConfirmScreen] shows (the SMS case of [ConfirmFlowStateMapper]). */
internal object SmsConfirmActions {

    /** The start's failure retries through [viewModel]; [onDismiss] is the route's back. */
    @JvmStatic
    fun bindActions(
        errorMessageResolver: ErrorMessageResolver,
        context: Context,
        onDismiss: () -> Unit,
        viewModel: RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>,
        state: SmsConfirm.State,
    ): ScreenState = when (state) {
        is SmsConfirm.State.Init -> Loading
        is SmsConfirm.State.InitialError -> InitialError(
            null,
            errorMessageResolver.getErrorMessage(state.failure, null),
            context.getString(R.string.two_fa_technical_error_action),
        ) { viewModel.handleAction(SmsConfirm.Action.RestartSession) }
        is SmsConfirm.State.Content -> state.session.toContent(state.code, false, null)
        is SmsConfirm.State.Confirm -> state.session.toContent(state.confirmCode, true, null)
        is SmsConfirm.State.Error ->
            state.session.toContent(state.code, false, errorMessageResolver.getErrorMessage(state.failure, state.session.attemptsLeft))
    }
}

private fun ru.evtatia.sdk.two_fa.domain.SessionSms.toContent(code: String, inProgress: Boolean, failure: String?) =
    Content(code, phone, codeLength, attemptsLeft, inProgress, nextAvailableFrom, failure)
