package ru.evtatia.sdk.two_fa

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.guiCompose.views.buttons.FlatButtonView
import ru.evtatia.sdk.guiCompose.views.buttons.PrimaryButtonView
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.RuntimeViewModelDependencies
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.api.ProcessType
import ru.evtatia.sdk.two_fa.di.TwoFaModuleMarker
import ru.evtatia.sdk.two_fa.di.TwoFaNetworkModule
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmAnalyticsReporter
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmReducer
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmRepositoryEffects
import ru.evtatia.sdk.two_fa.exception.Failure2
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsLogger
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractorImpl
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallReducer
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmAnalyticsLogger
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreen
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver
import ru.evtatia.sdk.two_fa.utils.ResendTimerButton

/**
 * Hosts the confirmation started by [EvtaTiaTwoFa.confirm]: it reads the process's context from the
 * server and leads to the confirmation its first session option asks for. A confirmed code finishes
 * with RESULT_OK; back finishes without it.
 */
class EntryPointActivity : ComponentActivity() {

    val config: Lazy<Config> = lazy { requireNotNull(intent.getParcelableExtra<Config>("config")) }

    val errorMessageResolver = ErrorMessageResolver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val repository = TwoFaNetworkModule(TwoFaModuleMarker(), this, config.value).createRepository()
        setContent {
            YooTheme {
                EntryPoint(repository)
            }
        }
    }

    @Composable
    private fun EntryPoint(repository: AuthSessionRepository) {
        val sessionType = remember { mutableStateOf<SessionType?>(null) }
        val failure = remember { mutableStateOf<Failure2?>(null) }
        val options = remember { mutableListOf<SessionType>() }
        LaunchedEffect(Unit) {
            repository.getAuthContext(config.value.processId).fold(
                {
                    options += it.availableSessionOptions
                    sessionType.value = it.availableSessionOptions.firstOrNull() ?: SessionType.UNKNOWN_ENUM
                },
                { failure.value = it as Failure2 },
            )
        }
        val help = remember { mutableStateOf<SessionType?>(null) }
        // Back on the help screen returns to the confirmation it was opened from.
        val helpBack = remember {
            object : OnBackPressedCallback(false) {
                override fun handleOnBackPressed() {
                    help.value = null
                }
            }.also { onBackPressedDispatcher.addCallback(this@EntryPointActivity, it) }
        }
        helpBack.isEnabled = help.value != null
        failure.value?.let { MessageText(errorMessageResolver.getErrorMessage(it, null)) }
        help.value?.let {
            ConfirmationHelpScreen(it) { help.value = null }
            return
        }
        when (sessionType.value) {
            SessionType.SMS -> SmsConfirmScreen(
                config = config.value,
                smsConfirmScope = remember { SmsConfirmInteractor(repository) },
                errorMessageResolver = errorMessageResolver,
                analyticsLogger = EvtaTiaTwoFa.getTwoFaAnalyticsLogger()?.let { SmsConfirmAnalyticsLogger(it) },
                onClose = {
                    setResult(RESULT_OK)
                    finish()
                },
                navigateBack = { finish() },
                navHelp = { help.value = it },
            )
            SessionType.EMAIL -> EmailConfirmScreen(emailConfirmViewModel(repository)) { help.value = SessionType.EMAIL }
            SessionType.PHONE_CALL -> PhoneCallScreen(
                phoneCallViewModel(repository, options.getOrNull(options.indexOf(SessionType.PHONE_CALL) + 1)),
                onForward = { next -> sessionType.value = next },
            )
            null -> Unit
            else -> MessageText(getString(R.string.two_fa_default_error))
        }
    }

    private fun <S, A, E> runtimeViewModel(
        featureName: String,
        initial: RuntimeViewModelDependencies<S, A, E>.() -> Out<S, A>,
        logic: RuntimeViewModelDependencies<S, A, E>.() -> (S, A) -> Out<S, A>,
    ): RuntimeViewModel<S, A, E> {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel(featureName, initial, logic) as T
        }
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(this, factory)[featureName, RuntimeViewModel::class.java] as RuntimeViewModel<S, A, E>
    }

    private fun emailConfirmViewModel(repository: AuthSessionRepository): RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect> {
        val processId = config.value.processId
        val effects = EmailConfirmRepositoryEffects(repository)
        val analyticsLogger = EvtaTiaTwoFa.getTwoFaAnalyticsLogger()?.let { EmailConfirmAnalyticsReporter(it) }
        return runtimeViewModel(
            "EmailConfirm",
            {
                analyticsLogger?.invoke(EmailConfirm.State.Init(processId), EmailConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION))
                Out(EmailConfirm.State.Init(processId)) {
                    input { showState(state) }
                    input { effects.startSession(processId) }
                }
            },
            { EmailConfirmReducer(showState, showEffect, source, effects, analyticsLogger) },
        )
    }

    @Composable
    private fun EmailConfirmScreen(viewModel: RuntimeViewModel<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>, onShowHelp: () -> Unit) {
        val state by viewModel.states.collectAsState(initial = null)
        val notice = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(viewModel) {
            for (effect in viewModel.effects) {
                when (effect) {
                    is EmailConfirm.Effect.ConfirmSuccess -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                    is EmailConfirm.Effect.ShowFailure -> notice.value = errorMessageResolver.getErrorMessage(effect.failure, null)
                    is EmailConfirm.Effect.ShowHelp -> onShowHelp()
                }
            }
        }
        val onCodeChanged = { code: String -> viewModel.handleAction(EmailConfirm.Action.CodeChanged(code)) }
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = YooTheme.dimens.spaceM)) {
            Text(
                text = stringResource(R.string.two_fa_email_confirm_title),
                modifier = Modifier.fillMaxWidth().testTag("EmailConfirmTestTags.titleText"),
                style = YooTheme.typography.title1,
                color = YooTheme.colors.type.primary,
                textAlign = TextAlign.Center,
            )
            when (val current = state) {
                is EmailConfirm.State.InitialError -> MessageText(errorMessageResolver.getErrorMessage(current.failure, null))
                is EmailConfirm.State.Content -> {
                    CodeInput("EmailConfirmTestTags", current.confirmCode, stringResource(R.string.two_fa_email_confirm_description, current.session.email), null, true, current.session.nextAvailableFrom, onCodeChanged) {
                        viewModel.handleAction(EmailConfirm.Action.RestartSession)
                    }
                    ConfirmButton(current.confirmEnabled, false) { viewModel.handleAction(EmailConfirm.Action.ConfirmCode) }
                }
                is EmailConfirm.State.Confirm -> {
                    CodeInput("EmailConfirmTestTags", current.confirmCode, stringResource(R.string.two_fa_email_confirm_description, current.session.email), null, false, current.session.nextAvailableFrom, onCodeChanged) {}
                    ConfirmButton(false, false) {}
                }
                is EmailConfirm.State.Error -> {
                    CodeInput(
                        "EmailConfirmTestTags",
                        current.confirmCode,
                        stringResource(R.string.two_fa_email_confirm_description, current.session.email),
                        errorMessageResolver.getErrorMessage(current.failure, current.session.attemptsLeft),
                        true,
                        current.session.nextAvailableFrom,
                        onCodeChanged,
                    ) { viewModel.handleAction(EmailConfirm.Action.RestartSession) }
                    ConfirmButton(false, false) {}
                }
                else -> Unit
            }
            notice.value?.let { MessageText(it) }
            HelpButton { viewModel.handleAction(EmailConfirm.Action.ShowHelp) }
        }
    }

    private fun phoneCallViewModel(repository: AuthSessionRepository, nextSessionType: SessionType?): RuntimeViewModel<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect> {
        val processId = config.value.processId
        val interactor = PhoneCallInteractorImpl(repository)
        val analyticsLogger = EvtaTiaTwoFa.getTwoFaAnalyticsLogger()?.let { PhoneCallAnalyticsLogger(it) }
        return runtimeViewModel(
            "PhoneCall",
            {
                analyticsLogger?.invoke(PhoneCall.State.Init(processId, nextSessionType), PhoneCall.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION))
                Out(PhoneCall.State.Init(processId, nextSessionType)) {
                    input { showState(state) }
                    input { interactor.startSession(processId) }
                }
            },
            { PhoneCallReducer(showState, showEffect, source, interactor, analyticsLogger) },
        )
    }

    @Composable
    private fun PhoneCallScreen(viewModel: RuntimeViewModel<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>, onForward: (SessionType) -> Unit) {
        val state by viewModel.states.collectAsState(initial = null)
        val notice = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(viewModel) {
            for (effect in viewModel.effects) {
                when (effect) {
                    is PhoneCall.Effect.CloseWithSuccess -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                    is PhoneCall.Effect.ShowFailure -> notice.value = errorMessageResolver.getErrorMessage(effect.failure, null)
                    is PhoneCall.Effect.ForwardToNextAvailableSession -> effect.nextSessionType?.let(onForward)
                }
            }
        }
        val onCodeChanged = { code: String -> viewModel.handleAction(PhoneCall.Action.CodeChanged(code)) }
        val onResend = { viewModel.handleAction(PhoneCall.Action.RestartSession) }
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = YooTheme.dimens.spaceM)) {
            Text(
                text = stringResource(R.string.two_fa_phone_call_title),
                modifier = Modifier.fillMaxWidth().testTag("PhoneCallTestTags.titleText"),
                style = YooTheme.typography.title1,
                color = YooTheme.colors.type.primary,
                textAlign = TextAlign.Center,
            )
            val current = state
            when (current) {
                is PhoneCall.State.InitialError -> MessageText(errorMessageResolver.getErrorMessage(current.failure, null))
                is PhoneCall.State.Content -> CodeInput("PhoneCallTestTags", current.code, stringResource(R.string.two_fa_phone_call_description, current.session.phone), null, true, current.session.nextAvailableFrom, onCodeChanged, onResend)
                is PhoneCall.State.Confirm -> CodeInput("PhoneCallTestTags", current.code, stringResource(R.string.two_fa_phone_call_description, current.session.phone), null, false, current.session.nextAvailableFrom, onCodeChanged, onResend)
                is PhoneCall.State.Error -> CodeInput(
                    "PhoneCallTestTags",
                    current.code,
                    stringResource(R.string.two_fa_phone_call_description, current.session.phone),
                    errorMessageResolver.getErrorMessage(current.failure, current.session.attemptsLeft),
                    true,
                    current.session.nextAvailableFrom,
                    onCodeChanged,
                    onResend,
                )
                else -> Unit
            }
            notice.value?.let { MessageText(it) }
            if (current?.nextSessionType != null) {
                FlatButtonView(
                    stringResource(R.string.two_fa_phone_call_next_session),
                    Modifier.fillMaxWidth().testTag("PhoneCallTestTags.nextSessionButton"),
                    true,
                ) { viewModel.handleAction(PhoneCall.Action.NextAvailableSession) }
            }
        }
    }

    @Composable
    private fun ConfirmButton(enabled: Boolean, inProgress: Boolean, onClick: () -> Unit) {
        PrimaryButtonView(
            stringResource(R.string.two_fa_email_confirm_action),
            Modifier.fillMaxWidth().padding(top = YooTheme.dimens.spaceM).testTag("EmailConfirmTestTags.confirmButton"),
            enabled,
            inProgress,
            onClick,
        )
    }

    @Composable
    private fun HelpButton(onClick: () -> Unit) {
        FlatButtonView(
            stringResource(R.string.two_fa_confirmation_help_open),
            Modifier.fillMaxWidth().testTag("TwoFaTestTags.helpButton"),
            true,
            onClick,
        )
    }

    /**
     * What to do when the code does not come, for the session type the help was opened from.
     */
    @Composable
    private fun ConfirmationHelpScreen(sessionType: SessionType, onClose: () -> Unit) {
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = YooTheme.dimens.spaceM)) {
            Text(
                text = stringResource(R.string.two_fa_confirmation_help_title),
                modifier = Modifier.fillMaxWidth().testTag("ConfirmationHelpTestTags.titleText"),
                style = YooTheme.typography.title1,
                color = YooTheme.colors.type.primary,
                textAlign = TextAlign.Center,
            )
            Text(
                text = stringResource(
                    when (sessionType) {
                        SessionType.EMAIL -> R.string.two_fa_confirmation_help_email_text
                        SessionType.PHONE_CALL -> R.string.two_fa_confirmation_help_phone_call_text
                        else -> R.string.two_fa_confirmation_help_sms_text
                    }
                ),
                modifier = Modifier.fillMaxWidth().padding(top = YooTheme.dimens.space2XL).testTag("ConfirmationHelpTestTags.descriptionText"),
                style = YooTheme.typography.body,
                color = YooTheme.colors.type.secondary,
                textAlign = TextAlign.Center,
            )
            FlatButtonView(
                stringResource(R.string.two_fa_confirmation_help_close),
                Modifier.fillMaxWidth().padding(top = YooTheme.dimens.spaceXL).testTag("ConfirmationHelpTestTags.closeButton"),
                true,
                onClose,
            )
        }
    }

    @Composable
    private fun CodeInput(
        tags: String,
        code: String,
        description: String,
        failure: String?,
        enabled: Boolean,
        nextAvailableFrom: org.threeten.bp.LocalDateTime,
        onCodeChanged: (String) -> Unit,
        onResend: () -> Unit,
    ) {
        TextField(
            value = code,
            onValueChange = onCodeChanged,
            modifier = Modifier.fillMaxWidth().padding(top = YooTheme.dimens.space3XL).testTag("$tags.codeInput"),
            enabled = enabled,
            singleLine = true,
        )
        Text(
            text = description,
            modifier = Modifier.fillMaxWidth().padding(top = YooTheme.dimens.space2XL).testTag("$tags.descriptionText"),
            style = YooTheme.typography.body,
            color = YooTheme.colors.type.secondary,
            textAlign = TextAlign.Center,
        )
        failure?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth().padding(top = YooTheme.dimens.spaceXL).testTag("$tags.codeErrorText"),
                style = YooTheme.typography.body,
                color = YooTheme.colors.type.alert,
                textAlign = TextAlign.Center,
            )
        }
        ResendTimerButton(
            Modifier.fillMaxWidth().padding(bottom = YooTheme.dimens.spaceM).testTag("$tags.resendButton"),
            R.string.two_fa_sms_confirm_retry_action_text,
            R.string.two_fa_sms_confirm_retry_timer_text,
            nextAvailableFrom,
            enabled,
            onResend,
        )
    }

    @Composable
    private fun MessageText(text: String) {
        Text(
            text = text,
            modifier = Modifier.fillMaxWidth().padding(top = YooTheme.dimens.spaceXL).testTag("TwoFaTestTags.messageText"),
            style = YooTheme.typography.body,
            color = YooTheme.colors.type.alert,
            textAlign = TextAlign.Center,
        )
    }
}
