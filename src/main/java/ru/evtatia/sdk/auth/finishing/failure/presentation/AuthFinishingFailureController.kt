/*
 * Binds a RuntimeViewModel of failure states, actions and effects to the failure screen and its
 * support bottom sheet. Private helpers turn clicks on the screen and the sheet into model
 * actions. The model answers with effects that open the sheet, start the dialer, open an email
 * client or finish the flow. States are mapped to a UI state that carries the caller's title. All
 * notices, whether from effects or from model exceptions, reach the UI through one shared channel.
 * Sheet visibility is local Compose state: an effect sets it, and only the dismiss callback clears
 * it.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.rememberCoroutineScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

import ru.evtatia.sdk.auth.AuthEntryActivity
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.finishing.failure.CallSupportEffect
import ru.evtatia.sdk.auth.finishing.failure.CancelClickAction
import ru.evtatia.sdk.auth.finishing.failure.DoneClickAction
import ru.evtatia.sdk.auth.finishing.failure.FailureAction
import ru.evtatia.sdk.auth.finishing.failure.FailureContentState
import ru.evtatia.sdk.auth.finishing.failure.FailureEffect
import ru.evtatia.sdk.auth.finishing.failure.FailureState
import ru.evtatia.sdk.auth.finishing.failure.FinishEffect
import ru.evtatia.sdk.auth.finishing.failure.RetryClickAction
import ru.evtatia.sdk.auth.finishing.failure.ShowSupportSheetEffect
import ru.evtatia.sdk.auth.finishing.failure.SupportClickAction
import ru.evtatia.sdk.auth.finishing.failure.WriteSupportEmailEffect
import ru.evtatia.sdk.auth.finishing.failure.presentation.bottomSheet.SupportBottomSheetKt
import androidx.compose.runtime.currentComposer
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions
import ru.evtatia.sdk.auth.utils.openEmailClient
import ru.evtatia.sdk.guiCompose.theme.bottomSheets.dismiss
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AuthFinishingFailureController(
    model: RuntimeViewModel<FailureState, FailureAction, FailureEffect>,
    phone: String,
    email: String,
    title: String,
    navigation: DefaultNavigationActions
) {
    val context = LocalContext.current
    val activity = LocalActivity.current
    // This is a rendezvous channel that is remembered across recompositions, so each send suspends
    // until a receiver takes the notice.
    val noticeFlow = remember { Channel<Notice>() }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val coroutineScope = rememberCoroutineScope()
    // The sheet is composed only while this flag is true. ShowSupportSheetEffect sets it, and
    // dismissSheet clears it.
    val isBottomSheetVisible = remember { mutableStateOf(false) }

    model.effects.observe { effect ->
        when (effect) {
            is ShowSupportSheetEffect -> {
                isBottomSheetVisible.value = true
            }

            is CallSupportEffect -> {
                // If no app handles ACTION_DIAL, startActivity throws ActivityNotFoundException.
                // The catch turns that into an alert instead of a crash.
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_DIAL,
                            Uri.fromParts("tel", phone, null)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    noticeFlow.send(Notice.alert(context.getString(R.string.auth_error_no_dialer)))
                }
            }

            is WriteSupportEmailEffect -> {
                openEmailClient(context, email, noticeFlow)
            }

            is FinishEffect -> {
                // LocalActivity may be null or some other activity. Only an AuthEntryActivity host
                // closes the entry activity; every other case ends the auth flow. The third
                // callback passed to the content below makes the same choice.
                when (activity) {
                    is AuthEntryActivity -> navigation.finishEntryActivity()
                    else -> navigation.finishAuth()
                }
            }
        }
    }

    // Every exception the model reports is shown as the same generic error text, and its details
    // are dropped.
    model.exceptions.observe {
        noticeFlow.send(Notice.alert(context.getString(R.string.auth_default_error)))
    }

    // Until the first state arrives, the screen shows FailureScreenInitial. It also shows
    // FailureScreenInitial for any state that is not a FailureContentState.
    val state by model.states.observeFlowAsUiState(FailureScreenInitial) {
        it.toUiState(title)
    }
    // Cancel and retry go to the model as actions. The third callback finishes directly, without
    // sending the model any action.
    AuthFinishingFailureContent(
        state,
        noticeFlow,
        { onCancelClick(model) },
        { onRetryClick(model) },
        { when (activity) {
            is AuthEntryActivity -> navigation.finishEntryActivity()
            else -> navigation.finishAuth()
        } }
    )
    if (isBottomSheetVisible.value) {
        // Support and done clicks become model actions. Dismissal only hides the sheet and clears
        // the visibility flag.
        SupportBottomSheetKt.SupportBottomSheet(
            phone,
            sheetState,
            { onSupportClick(model) },
            { onDoneClick(model) },
            { dismissSheet(sheetState, coroutineScope, isBottomSheetVisible) },
            currentComposer,
            0,
        )
    }
}

private fun onDoneClick(model: RuntimeViewModel<FailureState, FailureAction, FailureEffect>) {
    model.handleAction(DoneClickAction)
}

private fun onCancelClick(model: RuntimeViewModel<FailureState, FailureAction, FailureEffect>) {
    model.handleAction(CancelClickAction)
}

private fun onRetryClick(model: RuntimeViewModel<FailureState, FailureAction, FailureEffect>) {
    model.handleAction(RetryClickAction)
}

private fun onSupportClick(model: RuntimeViewModel<FailureState, FailureAction, FailureEffect>) {
    model.handleAction(SupportClickAction)
}

/**
 * The title comes from the caller, not from the state. Only showSupportButton is read from
 * FailureContentState.
 */
private fun FailureState.toUiState(title: String): FailureUiState {
    return when (this) {
        is FailureContentState -> FailureUiContent(
            title = title,
            showSupportButton = showSupportButton
        )
        else -> FailureScreenInitial
    }
}

private fun hideSheet(isBottomSheetVisible: MutableState<Boolean>) {
    isBottomSheetVisible.value = false
}

@OptIn(ExperimentalMaterial3Api::class)
private fun dismissSheet(
    sheetState: SheetState,
    coroutineScope: CoroutineScope,
    isBottomSheetVisible: MutableState<Boolean>
) {
    // The flag is cleared only inside the callback given to dismiss, so the sheet stays composed
    // until dismiss invokes that callback.
    sheetState.dismiss(coroutineScope) { hideSheet(isBottomSheetVisible) }
}
