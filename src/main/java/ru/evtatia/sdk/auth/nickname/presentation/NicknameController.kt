/*
 * Connects a nickname-editing screen to a RuntimeViewModel: field edits and submits become
 * actions, model states become NicknameUiState, and effects become alerts or a final result.
 * ShowError effects and thrown exceptions both reach the screen through one Notice channel. On
 * Finish, the shared ResultData is flagged and onResult receives the account plus a message.
 * Whether the route carries a nickname picks between "create" and "change" wording for both the
 * title and that message.
 */
package ru.evtatia.sdk.auth.nickname.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.channels.Channel
import ru.evtatia.sdk.auth.R
import ru.evtatia.sdk.auth.ResultData
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.model.IllegalParametersFailure
import ru.evtatia.sdk.auth.nickname.Content
import ru.evtatia.sdk.auth.nickname.Finish
import ru.evtatia.sdk.auth.nickname.NicknameAction
import ru.evtatia.sdk.auth.nickname.NicknameChanged
import ru.evtatia.sdk.auth.nickname.NicknameEffect
import ru.evtatia.sdk.auth.nickname.NicknameState
import ru.evtatia.sdk.auth.nickname.Progress
import ru.evtatia.sdk.auth.nickname.ShowError
import ru.evtatia.sdk.auth.nickname.Submit
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider
import ru.evtatia.sdk.auth.utils.sendAlert
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState

@Composable
internal fun NicknameController(
    model: RuntimeViewModel<NicknameState, NicknameAction, NicknameEffect>,
    nickname: AuthRoute.Nickname,
    errorMapper: ErrorMessageProvider,
    accessToken: String,
    resultData: ResultData,
    router: AuthRouter,
    onResult: (UserAccount, String) -> Unit,
) {
    val context = LocalContext.current
    // The channel is remembered so the screen keeps reading from the same instance across
    // recompositions.
    val channel = remember { Channel<Notice>() }
    model.effects.observe { effect ->
        when (effect) {
            is ShowError -> {
                // An IllegalParametersFailure that names the "value" parameter gets a dedicated
                // nickname message. A null parameter list, or any other failure, goes to the
                // generic mapper.
                val message = if (effect.failure is IllegalParametersFailure && effect.failure.parameterNames?.contains("value") == true) {
                    context.getString(R.string.auth_nickname_illegal_nickname_error)
                } else {
                    errorMapper.failureMessage(effect.failure)
                }
                channel.sendAlert(message)
            }

            is Finish -> {
                // The flag is set before onResult runs, so it is already true inside the callback.
                resultData.userAccountWasUpdated = true
                // A route with a null nickname counts as first creation and gets the create
                // message; any existing nickname gets the change message.
                onResult(effect.userAccount, if (nickname.nickname == null) {
                    context.getString(R.string.auth_nickname_create_name_success_message)
                } else {
                    context.getString(R.string.auth_nickname_new_name_success_message)
                })
            }
        }
    }
    // Every exception from the model yields the same default alert; its details are not shown.
    model.exceptions.observe {
        channel.send(
            Notice.alert(context.getString(R.string.auth_default_error))
        )
    }
    // Until the first state arrives, the screen shows an empty nickname with loading on.
    val state = model.states.observeFlowAsUiState(
        NicknameUiState("", isLoading = true),
        ::toUiState
    )

    val title = if (nickname.nickname == null) {
        stringResource(R.string.auth_nickname_title_new_name)
    } else {
        stringResource(R.string.auth_nickname_title_change_name)
    }

    NicknameScreen(
        state = state.value,
        notifications = channel,
        screenTitle = title,
        onNicknameChanged = { model.handleAction(NicknameChanged(it)) },
        onSubmit = {
            model.handleAction(Submit(accessToken))
        },
        onNavigateBack = router::back,
    )
}

/**
 * Content maps to idle and Progress to loading. Any other state is cast to Progress, so a state of
 * another subtype throws ClassCastException.
 */
internal fun toUiState(state: NicknameState): NicknameUiState = when (state) {
    is Content -> NicknameUiState(state.newNickname, false)
    else -> NicknameUiState((state as Progress).newNickname, true)
}
