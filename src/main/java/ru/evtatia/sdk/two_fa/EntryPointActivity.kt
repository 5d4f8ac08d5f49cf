package ru.evtatia.sdk.two_fa

import android.os.Bundle
import androidx.activity.ComponentActivity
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
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.march.input
import ru.evtatia.sdk.two_fa.api.ProcessType
import ru.evtatia.sdk.two_fa.di.TwoFaModuleMarker
import ru.evtatia.sdk.two_fa.di.TwoFaNetworkModule
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure2
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmAnalyticsLogger
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmReducer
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
        LaunchedEffect(Unit) {
            repository.getAuthContext(config.value.processId).fold(
                { sessionType.value = it.availableSessionOptions.firstOrNull() ?: SessionType.UNKNOWN_ENUM },
                { failure.value = it as Failure2 },
            )
        }
        failure.value?.let { MessageText(errorMessageResolver.getErrorMessage(it, null)) }
        when (sessionType.value) {
            SessionType.SMS -> SmsConfirmScreen(smsConfirmViewModel(repository))
            null -> Unit
            // The e-mail and phone call screens wait for the kit's code input (see README).
            else -> MessageText(getString(R.string.two_fa_default_error))
        }
    }

    private fun smsConfirmViewModel(repository: AuthSessionRepository): RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect> {
        val processId = config.value.processId
        val interactor = SmsConfirmInteractor(repository)
        val analyticsLogger = EvtaTiaTwoFa.getTwoFaAnalyticsLogger()?.let { SmsConfirmAnalyticsLogger(it) }
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>(
                "SmsConfirm",
                {
                    // The screen is reported as shown on the Init state, before the session starts.
                    analyticsLogger?.invoke(SmsConfirm.State.Init(processId), SmsConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION))
                    Out(SmsConfirm.State.Init(processId)) {
                        input { showState(state) }
                        input { interactor.startSession(processId) }
                    }
                },
                { SmsConfirmReducer(showState, showEffect, source, interactor, analyticsLogger) },
            ) as T
        }
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(this, factory)["SmsConfirm", RuntimeViewModel::class.java]
            as RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>
    }

    @Composable
    private fun SmsConfirmScreen(viewModel: RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>) {
        val state by viewModel.states.collectAsState(initial = null)
        val notice = remember { mutableStateOf<String?>(null) }
        LaunchedEffect(viewModel) {
            for (effect in viewModel.effects) {
                when (effect) {
                    is SmsConfirm.Effect.ConfirmSuccess -> {
                        setResult(RESULT_OK)
                        finish()
                    }
                    is SmsConfirm.Effect.ShowFailure -> notice.value = errorMessageResolver.getErrorMessage(effect.failure, null)
                    is SmsConfirm.Effect.ShowHelp -> Unit
                }
            }
        }
        Column(modifier = Modifier.fillMaxSize().padding(horizontal = YooTheme.dimens.spaceM)) {
            Text(
                text = stringResource(R.string.two_fa_sms_confirm_title),
                modifier = Modifier.fillMaxWidth().testTag("SmsConfirmTestTags.titleText"),
                style = YooTheme.typography.title1,
                color = YooTheme.colors.type.primary,
                textAlign = TextAlign.Center,
            )
            when (val current = state) {
                is SmsConfirm.State.InitialError -> MessageText(errorMessageResolver.getErrorMessage(current.failure, null))
                is SmsConfirm.State.Content -> CodeInput(current.code, current.session.phone, null, true, current.session.nextAvailableFrom, viewModel)
                is SmsConfirm.State.Confirm -> CodeInput(current.confirmCode, current.session.phone, null, false, current.session.nextAvailableFrom, viewModel)
                is SmsConfirm.State.Error -> CodeInput(
                    current.code,
                    current.session.phone,
                    errorMessageResolver.getErrorMessage(current.failure, current.session.attemptsLeft),
                    true,
                    current.session.nextAvailableFrom,
                    viewModel,
                )
                else -> Unit
            }
            notice.value?.let { MessageText(it) }
        }
    }

    @Composable
    private fun CodeInput(
        code: String,
        phone: String,
        failure: String?,
        enabled: Boolean,
        nextAvailableFrom: org.threeten.bp.LocalDateTime,
        viewModel: RuntimeViewModel<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect>,
    ) {
        TextField(
            value = code,
            onValueChange = { viewModel.handleAction(SmsConfirm.Action.CodeChanged(it)) },
            modifier = Modifier.fillMaxWidth().padding(top = YooTheme.dimens.space3XL).testTag("SmsConfirmTestTags.smsCodeInput"),
            enabled = enabled,
            singleLine = true,
        )
        Text(
            text = stringResource(R.string.two_fa_sms_confirm_description, phone),
            modifier = Modifier.fillMaxWidth().padding(top = YooTheme.dimens.space2XL).testTag("SmsConfirmTestTags.descriptionText"),
            style = YooTheme.typography.body,
            color = YooTheme.colors.type.secondary,
            textAlign = TextAlign.Center,
        )
        failure?.let {
            Text(
                text = it,
                modifier = Modifier.fillMaxWidth().padding(top = YooTheme.dimens.spaceXL).testTag("SmsConfirmTestTags.codeErrorText"),
                style = YooTheme.typography.body,
                color = YooTheme.colors.type.alert,
                textAlign = TextAlign.Center,
            )
        }
        ResendTimerButton(
            Modifier.fillMaxWidth().padding(bottom = YooTheme.dimens.spaceM).testTag("SmsConfirmTestTags.resendSmsButton"),
            R.string.two_fa_sms_confirm_retry_action_text,
            R.string.two_fa_sms_confirm_retry_timer_text,
            nextAvailableFrom,
            enabled,
        ) { viewModel.handleAction(SmsConfirm.Action.RestartSession) }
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
