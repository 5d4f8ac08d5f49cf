/*
 * The e-mail code confirmation screen: the code cells, the address the code went to, an error when
 * the server refused the code, the confirm button, the resend timer and help. The top bar's back
 * is off while the code is checked. Builds the feature's view model on the host's store
 * ([EmailConfirmFactory]) and maps its states to [EmailConfirmUiState]s ([EmailConfirmActions];
 * [InitState] while the session starts).
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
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
import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmEvents
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmFactory
import ru.evtatia.sdk.two_fa.emailConfirm.impl.ConfirmEffects
import ru.evtatia.sdk.two_fa.utils.ErrorContent
import ru.evtatia.sdk.two_fa.utils.LoadingIndicator
import ru.evtatia.sdk.two_fa.utils.ResendTimerButton

/** The loaded form with its actions bound to the model; navigation is off while the code is being checked. */
internal data class EmailConfirmContentState(
    val confirmCode: String,
    val email: String,
    val codeLength: Int,
    val confirmEnabled: Boolean,
    val isNavigationEnabled: Boolean,
    val nextAvailableFrom: LocalDateTime,
    val failure: String?,
    val onCodeChanged: (String) -> Unit,
    val onConfirm: () -> Unit,
    val onResend: () -> Unit,
) : EmailConfirmUiState

/** The session could not be started; [onAction] tries again. */
internal data class EmailConfirmInitialErrorState(
    val failureDescription: String,
    val actionText: String,
    val onAction: () -> Unit,
) : EmailConfirmUiState

/**
 * A confirmed code calls [onFinish]; back calls [onBack]; help leads to [onOpenHelpConfirmation]
 * with the e-mail session type.
 */
@Composable
internal fun EmailConfirmActions(
    config: Config,
    eventsComponent: EmailConfirmEvents,
    resources: ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver,
    analyticsReporter: EmailConfirm.AnalyticsLogger?,
    onOpenHelpConfirmation: (SessionType) -> Unit,
    onBack: () -> Unit,
    onFinish: () -> Unit,
) {
    val view = LocalView.current
    val owner = checkNotNull(view.findViewTreeViewModelStoreOwner())
    val viewModel = remember(owner) {
        val factory = EmailConfirmFactory(
            config.processId, eventsComponent as ConfirmEffects, analyticsReporter,
            checkNotNull(view.findViewTreeSavedStateRegistryOwner()),
        )
        @Suppress("UNCHECKED_CAST")
        ViewModelProvider(owner, factory)["EmailConfirm:${config.processId}", RuntimeViewModel::class.java] as
            RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>
    }
    val snackbarState = remember { SnackbarHostState() }
    val noticeService = rememberNoticeService(snackbarState)
    viewModel.effects.observe { effect ->
        when (effect) {
            is EmailConfirm.Effect.ConfirmSuccess -> onFinish()
            is EmailConfirm.Effect.ShowHelp -> onOpenHelpConfirmation(SessionType.EMAIL)
            is EmailConfirm.Effect.ShowFailure -> noticeService.show(Notice.alert(resources.getErrorMessage(effect.failure, null)))
        }
    }
    val context = LocalContext.current
    val stateMapper = remember(viewModel) { ConfirmFlowStateMapper(resources, context, viewModel, onBack) }
    val state by viewModel.states.observeFlowAsUiState<EmailConfirm.State, EmailConfirmUiState>(InitState.INSTANCE) {
        stateMapper.invoke(it) as EmailConfirmUiState
    }
    val onHelp = { viewModel.handleAction(EmailConfirm.Action.ShowHelp) }
    Scaffold(
        modifier = Modifier.safeDrawingPadding(),
        topBar = {
            val current = state
            TopBarDefault(
                title = "",
                navigationIcon = { TopBarActions(current, onBack).invoke(this, currentComposer, 0) },
                onBack = onBack,
            )
        },
        snackbarHost = { NoticeHost(snackbarState, noticeService) },
        backgroundColor = YooTheme.colors.theme.tintBg,
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize().padding(paddingValues), contentAlignment = Alignment.Center) {
            EmailConfirmScreenContent(state, onBack, onHelp).invoke(currentComposer, 0)
        }
    }
}

/** The screen's body for each state (the first-commit content slot calls [show]). */
internal object EmailConfirmScreen {

    /** The form (with help, [onHelp]), the start's failure with its retry, or the progress. */
    @JvmStatic
    @Composable
    fun show(state: EmailConfirmUiState, onClose: () -> Unit, onHelp: () -> Unit) {
        when (state) {
            is EmailConfirmContentState -> EmailConfirmContent(state, onHelp)
            is EmailConfirmInitialErrorState -> ErrorContent(state.failureDescription, state.actionText, null, state.onAction)
            else -> LoadingIndicator()
        }
    }
}

@Composable
private fun EmailConfirmContent(state: EmailConfirmContentState, onHelp: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(horizontal = YooTheme.dimens.spaceM),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            Text(
                text = stringResource(R.string.two_fa_email_confirm_title),
                modifier = Modifier.fillMaxWidth().testTag("EmailConfirmTestTags.titleText"),
                style = YooTheme.typography.title1,
                color = YooTheme.colors.type.primary,
                textAlign = TextAlign.Center,
            )
            ConfirmCodeInputView(
                value = state.confirmCode,
                modifier = Modifier.padding(top = YooTheme.dimens.space3XL).testTag("EmailConfirmTestTags.codeInput"),
                codeLength = state.codeLength,
                isEnabled = state.isNavigationEnabled,
                onCodeChanged = state.onCodeChanged,
            )
            Text(
                text = stringResource(R.string.two_fa_email_confirm_description, state.email),
                modifier = Modifier.fillMaxWidth().padding(top = YooTheme.dimens.space2XL).testTag("EmailConfirmTestTags.descriptionText"),
                style = YooTheme.typography.body,
                color = YooTheme.colors.type.secondary,
                textAlign = TextAlign.Center,
            )
            state.failure?.let {
                Text(
                    text = it,
                    modifier = Modifier.fillMaxWidth().padding(top = YooTheme.dimens.spaceXL).testTag("EmailConfirmTestTags.codeErrorText"),
                    style = YooTheme.typography.body,
                    color = YooTheme.colors.type.alert,
                    textAlign = TextAlign.Center,
                )
            }
        }
        Column {
            PrimaryButtonView(
                stringResource(R.string.two_fa_email_confirm_action),
                Modifier.fillMaxWidth().padding(top = YooTheme.dimens.spaceM).testTag("EmailConfirmTestTags.confirmButton"),
                state.confirmEnabled,
                !state.isNavigationEnabled,
                state.onConfirm,
            )
            ResendTimerButton(
                Modifier.fillMaxWidth().padding(bottom = YooTheme.dimens.spaceM).testTag("EmailConfirmTestTags.resendButton"),
                R.string.two_fa_sms_confirm_retry_action_text,
                R.string.two_fa_sms_confirm_retry_timer_text,
                state.nextAvailableFrom,
                state.isNavigationEnabled,
                state.onResend,
            )
            FlatButtonView(
                stringResource(R.string.two_fa_confirmation_help_open),
                Modifier.fillMaxWidth().padding(bottom = YooTheme.dimens.spaceM).testTag("TwoFaTestTags.helpButton"),
                state.isNavigationEnabled,
                onHelp,
            )
        }
    }
}

/**
 * Binds each e-mail state to what [EmailConfirmScreen] shows, its actions to [model] (the e-mail
 * case of [ConfirmFlowStateMapper]); [onDismiss] is the screen's back.
 */
internal object EmailConfirmActions {

    @JvmStatic
    fun bindActions(
        resources: ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver,
        context: Context,
        model: RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>,
        onDismiss: () -> Unit,
        state: EmailConfirm.State,
    ): EmailConfirmUiState = when (state) {
        is EmailConfirm.State.Init -> InitState.INSTANCE
        is EmailConfirm.State.InitialError -> EmailConfirmInitialErrorState(
            resources.getErrorMessage(state.failure, null),
            context.getString(R.string.two_fa_technical_error_action),
        ) { model.handleAction(EmailConfirm.Action.RestartSession) }
        is EmailConfirm.State.Content -> state.session.toContent(state.confirmCode, state.confirmEnabled, true, null, model)
        is EmailConfirm.State.Confirm -> state.session.toContent(state.confirmCode, false, false, null, model)
        is EmailConfirm.State.Error ->
            state.session.toContent(state.confirmCode, false, true, resources.getErrorMessage(state.failure, state.session.attemptsLeft), model)
    }
}

private fun SessionEmail.toContent(
    code: String,
    confirmEnabled: Boolean,
    navigationEnabled: Boolean,
    failure: String?,
    model: RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>,
) = EmailConfirmContentState(
    code, email, codeLength, confirmEnabled, navigationEnabled, nextAvailableFrom, failure,
    onCodeChanged = { model.handleAction(EmailConfirm.Action.CodeChanged(it)) },
    onConfirm = { model.handleAction(EmailConfirm.Action.ConfirmCode) },
    onResend = { model.handleAction(EmailConfirm.Action.RestartSession) },
)
