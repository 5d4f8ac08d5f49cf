/*
 * Drives the screen that asks the user to issue an auxiliary token for the given token, scopes and
 * client id. The view model's state flow is mapped by toUiState into the screen contract, starting
 * from progress. Model effects and exceptions become notices sent through one remembered channel
 * that the screen reads. Accepting issues the token. Declining opens a confirmation dialog, and
 * that dialog can still issue the token. Info is loaded once when the controller enters
 * composition.
 */
package ru.evtatia.sdk.auth.auxToken.presentation

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.auxToken.AuxAuthorizationInfoState as AuxAuthorizationInfo
import ru.evtatia.sdk.auth.auxToken.AuxAuthorizationInfo as AuxAuthorizationInfoContent
import ru.evtatia.sdk.auth.auxToken.AuxAuthorizationInfoError
import ru.evtatia.sdk.auth.auxToken.AuxAuthorizationInfoLoaded
import ru.evtatia.sdk.auth.auxToken.AuxTokenAction
import ru.evtatia.sdk.auth.auxToken.AuxTokenEvent as AuxTokenEffect
import ru.evtatia.sdk.auth.auxToken.IssueAuxToken
import ru.evtatia.sdk.auth.auxToken.LoadingAuxAuthorizationInfo
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.guiCompose.views.dialogs.YmAlertDialog
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
fun AuxTokenIssueController(
    model: RuntimeViewModel<AuxAuthorizationInfo, AuxTokenAction, AuxTokenEffect>,
    token: String,
    scopes: List<String>,
    authCenterClientId: String,
    errorProvider: ErrorMessageProvider,
) {
    val context = LocalContext.current
    val activity = LocalActivity.current

    // The channel is remembered, so the effect handlers and the screen share one instance across
    // recompositions. A default Channel is rendezvous, so each send suspends until the screen
    // receives it.
    val noticeEffects = remember { Channel<Notice>() }
    // The flag is kept with rememberSaveable, so an open dialog stays open when the activity is
    // recreated.
    val accessDialogState = rememberSaveable { mutableStateOf(false) }

    // Each effect is handed to the result handler with the current activity. Notices for the
    // screen go through noticeEffects.
    model.effects.observe { auxTokenIssueResultHandler(
        send = noticeEffects,
        errorMapper = errorProvider,
        activity = activity,
        result = it
    ) }
    // The exception value is never passed on, so every failure gets the same default notice.
    model.exceptions.observe { sendDefaultErrorNotice(
        send = noticeEffects,
        context = context
    ) }

    // AuxTokenIssueProgress is shown until the first state arrives. After that, each model state
    // is mapped by toUiState.
    val state = model.states.observeFlowAsUiState<AuxAuthorizationInfo, AuxTokenIssueContract>(
        default = AuxTokenIssueProgress
    ) { toUiState(errorProvider, it) }.value

    AuxTokenIssueScreen(
        contract = state,
        channel = noticeEffects,
        onClose = FinishWithCancelFunction(activity),
        onAccept = { dispatchIssueToken(model, token, scopes, authCenterClientId) },
        onDecline = { showAccessDialog(accessDialogState) },
        onRetry = LoadAuxAuthorizationInfoFunction(model, token, scopes, authCenterClientId)
    )

    // The dialog's accept button sends the same IssueAuxToken action as the screen. Dismissing it
    // only clears the flag and leaves the screen open.
    if (accessDialogState.value) {
        ShowAccessDialog(
            onCancel = FinishWithCancelHandler(activity),
            onAccept = { dispatchIssueToken(model, token, scopes, authCenterClientId) },
            onDismiss = { hideAccessDialog(accessDialogState) }
        )
    }

    // The Unit key makes this run once when the controller enters composition, not on
    // recomposition. A recreated composition loads the info again.
    LaunchedEffect(key1 = Unit) {
        loadAuxAuthorizationInfoAction(model, token, scopes, authCenterClientId)
    }
}

private fun handleIssueToken(
    model: RuntimeViewModel<AuxAuthorizationInfo, AuxTokenAction, AuxTokenEffect>,
    token: String,
    scopes: List<String>,
    authCenterClientId: String
) {
    model.handleAction(
        IssueAuxToken(
            token = token,
            scopes = scopes,
            authCenterClientId = authCenterClientId
        )
    )
}

private fun dispatchIssueToken(
    model: RuntimeViewModel<AuxAuthorizationInfo, AuxTokenAction, AuxTokenEffect>,
    token: String,
    scopes: List<String>,
    authCenterClientId: String
) {
    model.handleAction(
        IssueAuxToken(
            token = token,
            scopes = scopes,
            authCenterClientId = authCenterClientId
        )
    )
}

private fun showAccessDialog(state: MutableState<Boolean>) {
    state.value = true
}

private fun hideAccessDialog(state: MutableState<Boolean>) {
    state.value = false
}

/**
 * The first matching branch wins, so a value that matches more than one type takes the earlier
 * branch. Loaded maps to content with isIssuingToken set to true, and AuxAuthorizationInfoContent
 * maps to content with it set to false. Any state not listed falls through to progress.
 */
private fun toUiState(
    errorProvider: ErrorMessageProvider,
    info: AuxAuthorizationInfo,
) = when (info) {
    is AuxAuthorizationInfoError -> ErrorState(
        failure = errorProvider.failureMessage(info.failure)
    )
    is AuxAuthorizationInfoLoaded -> ContentState(
        account = info.account,
        applicationInfo = info.applicationInfo,
        isIssuingToken = true
    )
    is LoadingAuxAuthorizationInfo -> AuxTokenIssueProgress
    is AuxAuthorizationInfoContent -> ContentState(
        account = info.account,
        applicationInfo = info.applicationInfo,
        isIssuingToken = false
    )
    else -> AuxTokenIssueProgress
}

@Composable
private fun ShowAccessDialog(
    onCancel: () -> Unit,
    onAccept: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The negative button maps to onCancel, the positive button to onAccept, and an outside
    // dismiss to onDismiss.
    YmAlertDialog(
        title = stringResource(R.string.auth_allow_access_dialog_title),
        text = stringResource(R.string.auth_allow_access_dialog_message),
        actionNegativeText = stringResource(R.string.auth_allow_access_dialog_negative_action),
        actionPositiveText = stringResource(R.string.auth_allow_access_dialog_positive_action),
        onNegativeClick = onCancel,
        onPositiveClick = onAccept,
        onDismissRequest = onDismiss,
    )
}
