/*
 * The phone call confirmation screen: the user types the last digits of the number that calls;
 * another session option can be chosen when the session offers one. Builds the feature's view
 * model on the host's store ([PhoneCallFactory]) and maps its states to [PhoneCallNavigation] states
 * ([PhoneCallActions]).
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.form.ConfirmCodeInputView
import ru.evtatia.sdk.guiCompose.views.notice.Notice
import ru.evtatia.sdk.guiCompose.views.notice.NoticeHost
import ru.evtatia.sdk.guiCompose.views.notice.rememberNoticeService
import ru.evtatia.sdk.guiCompose.views.topbar.TopBarDefault
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.marchcompose.extensions.observe
import ru.evtatia.sdk.marchcompose.extensions.observeFlowAsUiState
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.R
import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.ConfirmFlowStateMapper
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallFactory
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractorImpl
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallScope
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver
import ru.evtatia.sdk.two_fa.utils.ResendTimerButton

/** The session is being started. */
internal data object PhoneCallLoadingState : PhoneCallNavigation

/**
 * A confirmed code calls [onClose]; back and close call [onBack]; the next session option goes to
 * [onNextSession].
 */
@Composable
internal fun PhoneCallScreen(
    config: Config,
    phoneCallScope: PhoneCallScope,
    errorMessageResolver: ErrorMessageResolver,
    nextSessionType: SessionType?,
    analyticsLogger: PhoneCall.AnalyticsLogger?,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onNextSession: (SessionType) -> Unit,
) {
    val view = LocalView.current
    val owner = checkNotNull(view.findViewTreeViewModelStoreOwner())
    val viewModel = remember(owner) {
        val factory = PhoneCallFactory(
            config.processId, nextSessionType, phoneCallScope as PhoneCallInteractorImpl, analyticsLogger,
            checkNotNull(view.findViewTreeSavedStateRegistryOwner()),
        )
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(owner, factory)["PhoneCall:${config.processId}", RuntimeViewModel::class.java] as
            RuntimeViewModel<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>
    }
    val snackbarState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarState)
    viewModel.effects.observe { effect ->
        when (effect) {
            is PhoneCall.Effect.CloseWithSuccess -> onClose()
            is PhoneCall.Effect.ShowFailure -> noticeService.show(Notice.alert(errorMessageResolver.getErrorMessage(effect.failure, null)))
            is PhoneCall.Effect.ForwardToNextAvailableSession -> effect.nextSessionType?.let(onNextSession)
        }
    }
    val context = LocalContext.current
    val stateMapper = remember(viewModel) { ConfirmFlowStateMapper(errorMessageResolver, context, onBack, viewModel, 1) }
    val state by viewModel.states.observeFlowAsUiState<PhoneCall.State, PhoneCallNavigation>(PhoneCallLoadingState) {
        stateMapper.invoke(it) as PhoneCallNavigation
    }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            TopBarDefault(
                title = "",
                onBack = onBack,
                actions = {
                    IconButton(onClick = onBack, modifier = Modifier.testTag("PhoneCallTestTags.closeButton")) {
                        Icon(painter = painterResource(R.drawable.ic_close_m), contentDescription = null)
                    }
                },
            )
        },
        snackbarHost = { NoticeHost(snackbarState, noticeService) },
        backgroundColor = YooTheme.colors.theme.tintBg,
    ) { paddingValues ->
        PhoneCallScreenContent(
            state = state,
            onCodeChange = { viewModel.handleAction(PhoneCall.Action.CodeChanged(it)) },
            onRetry = { viewModel.handleAction(PhoneCall.Action.RestartSession) },
            values = paddingValues,
        )
        val content = state
        if (content is ContentState && content.nextAvailableSessionOptionType != null) {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
                FlatButtonView(
                    stringResource(R.string.two_fa_phone_call_next_session),
                    Modifier.fillMaxWidth().padding(bottom = YooTheme.dimens.space5XL).testTag("PhoneCallTestTags.nextSessionButton"),
                    !content.isEnabledProgressIndicator,
                ) { viewModel.handleAction(PhoneCall.Action.NextAvailableSession) }
            }
        }
    }
}

/**
 * The title, the code cells, an optional error and the resend timer; a spinner while the code is
 * being checked.
 */
@Composable
internal fun PhoneCallContentView(state: ContentState, onCodeChange: (String) -> Unit, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = YooTheme.dimens.spaceM),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column {
            Text(
                text = stringResource(R.string.two_fa_phone_call_title),
                modifier = Modifier.fillMaxWidth().testTag("PhoneCallTestTags.titleText"),
                style = YooTheme.typography.title1,
                color = YooTheme.colors.type.primary,
                textAlign = TextAlign.Center,
            )
            ConfirmCodeInputView(
                value = state.confirmCode,
                modifier = Modifier.padding(top = YooTheme.dimens.space3XL).testTag("PhoneCallTestTags.codeInput"),
                codeLength = state.codeLength,
                isEnabled = !state.isEnabledProgressIndicator,
                onCodeChanged = onCodeChange,
            )
            state.failure?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth().padding(top = YooTheme.dimens.spaceXL).testTag("PhoneCallTestTags.codeErrorText"),
                    style = YooTheme.typography.body,
                    color = YooTheme.colors.type.alert,
                    textAlign = TextAlign.Center,
                )
            }
            if (state.isEnabledProgressIndicator) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.CenterHorizontally).padding(top = YooTheme.dimens.spaceXL),
                    color = YooTheme.colors.theme.colored,
                )
            }
        }
        ResendTimerButton(
            Modifier.fillMaxWidth().padding(bottom = YooTheme.dimens.spaceM).testTag("PhoneCallTestTags.resendButton"),
            R.string.two_fa_sms_confirm_retry_action_text,
            R.string.two_fa_sms_confirm_retry_timer_text,
            state.nextAvailableFrom,
            !state.isEnabledProgressIndicator,
            onRetry,
        )
    }
}

/** Binds each call state to what [PhoneCallScreenContent] shows (the call case of [ConfirmFlowStateMapper]). */
internal object PhoneCallActions {

    /** The start's failure retries through [viewModel]; [onDismiss] is the screen's back. */
    @JvmStatic
    fun bindActions(
        errorMessageResolver: ErrorMessageResolver,
        context: Context,
        onDismiss: () -> Unit,
        viewModel: RuntimeViewModel<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>,
        state: PhoneCall.State,
    ): PhoneCallNavigation = when (state) {
        is PhoneCall.State.Init -> PhoneCallLoadingState
        is PhoneCall.State.InitialError -> InitialErrorState(
            null,
            errorMessageResolver.getErrorMessage(state.failure, null),
            context.getString(R.string.two_fa_technical_error_action),
        ) { viewModel.handleAction(PhoneCall.Action.RestartSession) }
        is PhoneCall.State.Content -> state.session.toContent(state.code, false, state.nextSessionType, null)
        is PhoneCall.State.Confirm -> state.session.toContent(state.code, true, state.nextSessionType, null)
        is PhoneCall.State.Error -> state.session.toContent(
            state.code, false, state.nextSessionType, errorMessageResolver.getErrorMessage(state.failure, state.session.attemptsLeft),
        )
    }
}

private fun SessionPhoneCall.toContent(code: String, inProgress: Boolean, nextSessionType: SessionType?, failure: String?) =
    ContentState(code, codeLength, attemptsLeft, inProgress, nextAvailableFrom, nextSessionType, failure)
