/*
 * Hosts the wait-for-confirmation bottom sheet. It gets a view model stored under the key
 * "WaitConfirmation" in the current ViewModelStoreOwner, seeded with the estimation from
 * WaitConfirmationBottomSheetData, and draws WaitConfirmationScreen from that model's state flow.
 * States become Content through toContent. Until the first state arrives, the screen shows a
 * Content built from the data's estimation. Effects call onNext, and exceptions are sent as alert
 * notices to the host's channel.
 */
package ru.evtatia.sdk.auth.waitConfirm.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmationEffect
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmationEstimated
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmationState
import ru.evtatia.sdk.auth.waitConfirm.impl.WaitConfirmationViewModel
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun WaitConfirmationBottomSheet(
    data: WaitConfirmationBottomSheetData,
    state: SheetState,
    // The host screen's notice channel: its screen shows the error notices sent here.
    channel: Channel<Notice>,
    onNext: () -> Unit
) {
    val context = LocalContext.current
    val viewModelFactory = lazy {
        WaitConfirmationViewModel(data.estimation)
    }
    // Fails with IllegalStateException when composed outside any ViewModelStoreOwner, because the
    // view model would have nowhere to be stored.
    val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "CompositionLocal LocalViewModelStoreOwner not present"
    }
    // If the store already holds the "WaitConfirmation" key, that same instance is returned, so
    // later data with another estimation does not create a new model. The cast only checks
    // RuntimeViewModel, since its type arguments are erased.
    @Suppress("UNCHECKED_CAST")
    val waitConfirmationViewModel = ViewModelProvider(viewModelStoreOwner.viewModelStore, viewModelFactory.value)
        .get("WaitConfirmation", RuntimeViewModel::class.java)
        as RuntimeViewModel<WaitConfirmationState, *, WaitConfirmationEffect>
    // The only branch matches any WaitConfirmationEffect, so each effect calls onNext.
    waitConfirmationViewModel.effects.observe { effect ->
        when (effect) {
            is WaitConfirmationEffect -> onNext()
        }
    }
    // Every exception is shown as the default error notice
    waitConfirmationViewModel.exceptions.observe {
        channel.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }
    WaitConfirmationScreen(
        content = waitConfirmationViewModel.states.observeFlowAsUiState(
            Content(data.estimation),
            WaitConfirmationState::toContent
        ).value,
        sheetState = state,
        onNextClicked = onNext
    )
}

/**
 * Runs for each emitted state and copies the estimated state's estimation into Content.
 */
private fun WaitConfirmationState.toContent(): Content {
    return when (this) {
        is WaitConfirmationEstimated -> Content(this.estimation)
    }
}
