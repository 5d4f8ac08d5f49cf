package ru.evtatia.sdk.auth.utils

import androidx.test.core.app.ApplicationProvider
import java.time.OffsetDateTime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.model.ErrorInvalidCode
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.ErrorSocialAccountAlreadyBound
import ru.evtatia.sdk.auth.api.model.ErrorTooFrequentlyResend
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.NetworkConnectionFailure
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.model.RegistrationRuleViolationFailure
import ru.evtatia.sdk.auth.api.model.RegistrationRuleViolationType
import ru.evtatia.sdk.auth.api.model.SocialAccountFailure
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.guiCompose.views.notice.Notice

/**
 * Which message a screen shows for each failure.
 */
@RunWith(RobolectricTestRunner::class)
class ErrorMessageProviderTest {
    private val provider = ErrorMessageProvider(ApplicationProvider.getApplicationContext())

    @Test
    fun invalidCodeMessageDependsOnAttemptsLeft() {
        assertEquals("Wrong code. No attempts left", provider.failureMessage(FeatureFailure(ErrorInvalidCode(0))))
        assertEquals("Wrong code. One attempt left", provider.failureMessage(FeatureFailure(ErrorInvalidCode(1))))
        assertEquals("Wrong code", provider.failureMessage(FeatureFailure(ErrorInvalidCode(2))))
    }

    @Test
    fun failureKindsPickTheirMessages() {
        assertEquals("No connection. Check the network and try again", provider.failureMessage(NetworkConnectionFailure()))
        assertEquals(
            "This VK ID account is already bound to another profile",
            provider.failureMessage(SocialAccountFailure(ErrorSocialAccountAlreadyBound, OauthServiceProvider.VK))
        )
        assertEquals(
            "Too many accounts use this phone",
            provider.failureMessage(RegistrationRuleViolationFailure(RegistrationRuleViolationType.PHONE_NUMBER_LIMIT_REACHED))
        )
        assertEquals(
            "The registration has expired. Start again",
            provider.failureMessage(FeatureFailure(RegistrationProcessError.ProcessExpired))
        )
        assertEquals("Something went wrong. Please try again", provider.failureMessage(ProcessingRequestFailure(5)))
    }

    @Test
    fun processingErrorBecomesRetryFailure() {
        assertEquals(ProcessingRequestFailure(300), ErrorProcessingRequest(300).toFailure())
        val resend = ErrorTooFrequentlyResend(OffsetDateTime.parse("2030-01-01T10:00:00Z"))
        assertEquals(FeatureFailure(resend), resend.toFailure())
    }

    @Test
    fun tooFrequentResendSetsDelayInsteadOfAlert() = runBlocking {
        val notices = Channel<Notice>(Channel.UNLIMITED)
        val delays = mutableListOf<OffsetDateTime>()
        val next = OffsetDateTime.parse("2030-01-01T10:00:00Z")
        notices.sendFailure(FeatureFailure(ErrorTooFrequentlyResend(next)), provider, delays::add)
        assertNull(notices.tryReceive().getOrNull())
        assertEquals(listOf(next), delays)

        notices.sendFailure(FeatureFailure(ErrorInvalidCode(1)), provider, delays::add)
        assertEquals(Notice.alert("Wrong code. One attempt left"), notices.tryReceive().getOrNull())
    }
}
