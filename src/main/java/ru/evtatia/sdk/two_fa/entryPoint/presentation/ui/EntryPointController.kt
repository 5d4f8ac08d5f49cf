/*
 * Connects the entry-point view model to its Compose screen. The view model is fetched from the
 * current view model store under a fixed key. Its effects go through handleEffect, either into a
 * notice channel or to the navigation callback. Its states are mapped to view states that drive
 * the screen, and the error view state carries a retry lambda that sends the restart action back
 * to the same view model.
 */
package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.EntryPointActivity
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.entryPoint.EntryPoint
import ru.evtatia.sdk.two_fa.entryPoint.impl.AuthViewModelFactory
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointDependencies
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver

@Composable
internal fun EntryPointController(
    config: Config,
    entryPointDependencies: EntryPointDependencies,
    failureMapper: ErrorMessageResolver,
    onNavigateToConfirmation: (availableSessionOptions: List<SessionType>) -> Unit,
    onBack: () -> Unit
) {
    val context = LocalContext.current

    // The remembered lambda is rebuilt only when config, dependencies or context change.
    // ViewModelProvider calls the factory only when the store has no view model under the key, so
    // later compositions reuse the stored instance.
    val viewModelFactory = lazy(
        remember(config, entryPointDependencies, context) {
            {
                createViewModelFactory(
                    config = config,
                    entryPointDependencies = entryPointDependencies,
                    context = context
                )
            }
        }
    )

    // The view model lives in the store of the current owner, so an owner must be provided
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "CompositionLocal LocalViewModelStoreOwner not present"
    }
    // The provider returns the raw RuntimeViewModel class type, so the state, action and effect
    // type arguments are asserted here without a check.
    @Suppress("UNCHECKED_CAST")
    val viewModel = ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelFactory.value)
        .get("EntryPoint", RuntimeViewModel::class.java)
            as RuntimeViewModel<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect>
    // Remembered so the effect handler and the screen share one channel across recompositions.
    // With RENDEZVOUS capacity, each alert send waits until the screen takes it.
    val noticesChannel = remember { Channel<Notice>(Channel.RENDEZVOUS) }
    viewModel.effects.observe { effect ->
        effect.handleEffect(
            noticesChannel = noticesChannel,
            failureMapper = failureMapper,
            onNavigateToConfirmation = onNavigateToConfirmation
        )
    }
    // LoadingState is shown until the first state arrives, and every later state is mapped through
    // toUiState.
    val entryPointViewState = viewModel.states.observeFlowAsUiState(
        LoadingState
    ) { state ->
        state.toUiState(failureMapper = failureMapper,
            context = context,
            viewModel = viewModel)
    }.value
    // The screen reads alerts from the same channel that handleEffect fills.
    EntryPointScreenKt.EntryPointScreen(entryPointViewState, noticesChannel, { onBack() }, currentComposer, 0)
}

private fun createViewModelFactory(config: Config,
                                   entryPointDependencies: EntryPointDependencies,
                                   context: Context
): ViewModelProvider.Factory {
    // The composition context must be an EntryPointActivity, and any other context makes this cast
    // throw ClassCastException.
    val activity = context as EntryPointActivity
    return AuthViewModelFactory(
        config = config,
        source = entryPointDependencies,
        activity = activity
    )
}

/**
 * Bound as the retry action of the error view state.
 */
private fun RuntimeViewModel<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect>.restartLoading() {
    handleAction(EntryPoint.Action.RestartLoadingContext)
}

/**
 * Init shows the loading indicator. InitialError resolves the failure text with a null second
 * argument, takes the button label from resources and binds the button to restartLoading on the
 * same view model.
 */
private fun EntryPoint.State.toUiState(
    failureMapper: ErrorMessageResolver,
    context: Context,
    viewModel: RuntimeViewModel<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect>
) = when (this) {
    is EntryPoint.State.Init -> LoadingState

    is EntryPoint.State.InitialError -> InitialError(
        failureDescription = failureMapper.getErrorMessage(
            failure,
            null
        ),
        actionText = context.getString(R.string.two_fa_technical_error_action),
        onAction = { viewModel.restartLoading() }
    )
}
