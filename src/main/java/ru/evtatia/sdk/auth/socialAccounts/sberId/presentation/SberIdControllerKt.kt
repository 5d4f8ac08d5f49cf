/*
 * Connects a SberId RuntimeViewModel to its screen. Model effects go to a launch lambda,
 * exceptions go to an error lambda, and both share one Notice channel with SberIdScreen. Model
 * states are mapped to UI states before rendering. A saveable boolean decides whether the access
 * dialog is shown, and each dialog button clears that flag before sending an Allow or Cancel
 * action back to the model.
 */
package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import kotlinx.coroutines.channels.Channel

import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdAction
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdAllowAction
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdCancelAction
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdEffect
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdInitialState
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdState
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdWaitingState
import ru.evtatia.sdk.auth.utils.findActivity
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialog
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun SberIdController(
    model: RuntimeViewModel<SberIdState, SberIdAction, SberIdEffect>,
    title: String,
    onSuccess: () -> Unit,
    onError: () -> Unit
) {

    val context = LocalContext.current
    // Remembered so the same channel survives recomposition; the launch lambda, the error lambda
    // and SberIdScreen must all use this one instance.
    val channel = remember { Channel<Notice>() }

    val activity = findActivity(context)
    val intent = activity?.intent

    // Starts false and is kept across configuration changes by rememberSaveable; the launch lambda
    // gets the same MutableState, so it and the dialog buttons share this flag.
    val showAccessDialog = rememberSaveable { createAccessDialogState() }

    // Every captured value is a key, so the lambda is rebuilt whenever any of them changes and
    // never holds a stale callback; onError is wrapped in a new lambda before it is passed in.
    val launch = remember(onError, showAccessDialog, intent, context, channel, model, onSuccess) {
        SberIdLaunchLambda(onSuccess, intent, context, channel, model, { onError() }, showAccessDialog)
    }
    model.effects.observe { launch(it) }
    val showError = remember(channel, context) { SberIdErrorLambda(channel, context) }
    model.exceptions.observe { showError(it) }

    val state = model.states.observeFlowAsUiState<SberIdState, SberIdUiEvent>(SberIdInitialUiState) { mapToUiState(it) }

    // Retry sends the same SberIdAllowAction as the dialog's allow button.
    val onRetry = remember(model) { { onRetryClick(model) } }

    SberIdScreen(state.value, channel, onError, onRetry)

    // Each callback sets the flag to false before calling the model, so the dialog leaves
    // composition on the next recomposition whichever button is used.
    if (showAccessDialog.value) {
        ShowAccessDialog(
            title,
            remember(model, showAccessDialog) { { showAccessDialog.value = false; onAllowClick(model) } },
            remember(model, showAccessDialog) { { showAccessDialog.value = false; onCancelClick(model) } },
            remember(model, showAccessDialog) { { showAccessDialog.value = false; onDismissClick(model) } }
        )
    }
}

private fun onRetryClick(model: RuntimeViewModel<SberIdState, SberIdAction, SberIdEffect>) {
    model.handleAction(SberIdAllowAction)
}

private fun onAllowClick(model: RuntimeViewModel<SberIdState, SberIdAction, SberIdEffect>) {
    model.handleAction(SberIdAllowAction)
}

private fun onCancelClick(model: RuntimeViewModel<SberIdState, SberIdAction, SberIdEffect>) {
    model.handleAction(SberIdCancelAction)
}

/**
 * A dismiss request is handled the same way as pressing cancel.
 */
private fun onDismissClick(model: RuntimeViewModel<SberIdState, SberIdAction, SberIdEffect>) {
    model.handleAction(SberIdCancelAction)
}

/**
 * The when has no else branch, so as an expression it must cover every SberIdState; any new state
 * needs its own branch here.
 */
internal fun mapToUiState(state: SberIdState): SberIdUiEvent = when (state) {
    SberIdInitialState -> SberIdInitialUiState
    SberIdWaitingState -> SberIdWaitingUiState
}

private fun createAccessDialogState(): MutableState<Boolean> = mutableStateOf(false)

@Composable
internal fun ShowAccessDialog(
    title: String,
    onAllow: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit
) {
    // The caller's title is used as the dialog heading, while the body text and button labels come
    // from string resources.
    val dialogTitle = stringResource(R.string.auth_allow_access_dialog_message)
    val dialogOkText = stringResource(R.string.auth_loading_social_account_dialog_ok)
    val dialogCancelText = stringResource(R.string.auth_loading_social_account_dialog_cancel)

    YmAlertDialog(
            title = title,
            text = dialogTitle,
            actionPositiveText = dialogOkText,
            actionNegativeText = dialogCancelText,
            onPositiveClick = onAllow,
            onNegativeClick = onCancel,
            onDismissRequest = onDismiss
    )
}
