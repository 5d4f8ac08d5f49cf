package ru.evtatia.sdk.two_fa.analytics

import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.evtatia.sdk.two_fa.api.ProcessType
import ru.evtatia.sdk.two_fa.api.create2faApi
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmAnalyticsReporter
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmReducer
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmRepositoryEffects
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallAnalyticsLogger
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractorImpl
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallReducer
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmAnalyticsLogger
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmReducer

/**
 * Each confirmation screen's "shown" event reaches the SDK user's logger through its feature; other
 * actions send nothing.
 */
class TwoFaAnalyticsTest {

    private val events = mutableListOf<AnalyticsEvent>()
    private val logger = object : AnalyticsLogger {
        override fun onNewEvent(event: AnalyticsEvent) {
            events += event
        }
    }
    private val repository = AuthSessionRepository(create2faApi("http://localhost:1/", OkHttpClient()))

    @Test
    fun screensReportTheirEvents() {
        val sms = SmsConfirmReducer({ SmsConfirm.Action.ShowHelp }, {}, { SmsConfirm.Action.ShowHelp },
            SmsConfirmInteractor(repository), SmsConfirmAnalyticsLogger(logger))
        sms(SmsConfirm.State.Init("p"), SmsConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION))
        sms(SmsConfirm.State.Init("p"), SmsConfirm.Action.RestartSession)

        val email = EmailConfirmReducer({ EmailConfirm.Action.ShowHelp }, {}, { EmailConfirm.Action.ShowHelp },
            EmailConfirmRepositoryEffects(repository), EmailConfirmAnalyticsReporter(logger))
        email(EmailConfirm.State.Init("p"), EmailConfirm.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION))

        val call = PhoneCallReducer({ PhoneCall.Action.RestartSession }, {}, { PhoneCall.Action.RestartSession },
            PhoneCallInteractorImpl(repository), PhoneCallAnalyticsLogger(logger))
        call(PhoneCall.State.Init("p", null), PhoneCall.Action.SendAnalyticsForScreen(ProcessType.REGISTRATION))

        assertEquals(listOf(RegistrationEnterSmsCode, RegistrationEnterEmailCode, RegistrationEnterCallCode), events)
    }
}
