package ru.evtatia.sdk.two_fa

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreen
import ru.evtatia.sdk.two_fa.di.TwoFaModuleMarker
import ru.evtatia.sdk.two_fa.di.TwoFaNetworkModule
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmAnalyticsReporter
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmRepositoryEffects
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui.EmailConfirmActions
import ru.evtatia.sdk.two_fa.exception.Failure2
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsLogger
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractorImpl
import ru.evtatia.sdk.two_fa.phoneCall.presentation.PhoneCallScreen
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmAnalyticsLogger
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui.SmsConfirmScreen
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver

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
            ConfirmationHelpScreen(it, config.value.confirmationHelpActionVisible) { help.value = null }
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
            SessionType.EMAIL -> EmailConfirmActions(
                config = config.value,
                eventsComponent = remember { EmailConfirmRepositoryEffects(repository) },
                resources = errorMessageResolver,
                analyticsReporter = EvtaTiaTwoFa.getTwoFaAnalyticsLogger()?.let { EmailConfirmAnalyticsReporter(it) },
                onOpenHelpConfirmation = { help.value = it },
                onBack = { finish() },
                onFinish = {
                    setResult(RESULT_OK)
                    finish()
                },
            )
            SessionType.PHONE_CALL -> PhoneCallScreen(
                config = config.value,
                phoneCallScope = remember { PhoneCallInteractorImpl(repository) },
                errorMessageResolver = errorMessageResolver,
                nextSessionType = options.getOrNull(options.indexOf(SessionType.PHONE_CALL) + 1),
                analyticsLogger = EvtaTiaTwoFa.getTwoFaAnalyticsLogger()?.let { PhoneCallAnalyticsLogger(it) },
                onBack = { finish() },
                onClose = {
                    setResult(RESULT_OK)
                    finish()
                },
                onNextSession = { next -> sessionType.value = next },
            )
            null -> Unit
            else -> MessageText(getString(R.string.two_fa_default_error))
        }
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
