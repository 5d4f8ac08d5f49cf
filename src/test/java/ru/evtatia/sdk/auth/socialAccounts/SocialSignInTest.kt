package ru.evtatia.sdk.auth.socialAccounts

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaDoneState
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdActivity
import standin.oauth.OauthProvider

/**
 * Social sign-in: each provider's activity opens the provider, takes its redirect
 * back and returns RESULT_OK with what the loading screen reads.
 */
@RunWith(RobolectricTestRunner::class)
class SocialSignInTest {

    private val controllers = mutableListOf<ActivityController<*>>()
    private val roots = mutableListOf<ViewRootForTest>()

    private fun node(text: String): SemanticsNode? = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }

    @Before
    fun pauseFrames() {
        // The progress indicator animates for ever: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        ViewRootForTest.onViewCreatedCallback = { roots += it }
    }

    @After
    fun stop() {
        // Ends the screens and lets their last frame come, so no frame stays pending for the next test.
        controllers.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idle()
        ViewRootForTest.onViewCreatedCallback = null
    }

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(5)
        }
    }

    @Test
    fun vkIdReturnsTheProvidersSilentTokenAndUuid() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), VkIdActivity::class.java)
            .putExtra("config", Config("http://localhost/"))
        val controller = Robolectric.buildActivity(VkIdActivity::class.java, intent).setup().also { controllers += it }
        val activity = controller.get()

        val authorize = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, authorize.action)
        val redirect = OauthProvider.answer(authorize.data!!)
        controller.newIntent(Intent(Intent.ACTION_VIEW, redirect))

        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals(redirect.getQueryParameter("silent_token"), result.getStringExtra("ru.evtatia.sdk.auth.VkIdSilentToken"))
        assertEquals(redirect.getQueryParameter("uuid"), result.getStringExtra("ru.evtatia.sdk.auth.VkIdUuid"))
    }

    @Test
    fun sberIdAskedForAccessOpensTheProviderAndReturnsItsRedirect() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), SberIdActivity::class.java)
            .putExtra("ru.evtatia.sdk.auth.sberReturnUrl", "evtatia-auth://sber-id/redirect")
            .putExtra("ru.evtatia.sdk.auth.sberOauthCodeParameters", SberOauthCodeParameters("client-1", "state-1", "nonce-1", "openid"))
            .putExtra("config", Config("http://localhost/"))
        val controller = Robolectric.buildActivity(SberIdActivity::class.java, intent).setup().also { controllers += it }
        val activity = controller.get()

        waitFor { node("Continue") != null }
        node("Continue")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val authorize = shadowOf(activity).nextStartedActivity
        assertEquals("client-1", authorize.data!!.getQueryParameter("client_id"))
        val redirect = OauthProvider.answer(authorize.data!!)
        controller.newIntent(Intent(Intent.ACTION_VIEW, redirect))

        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(redirect, shadowOf(activity).resultIntent.data)
        assertEquals("state-1", shadowOf(activity).resultIntent.data!!.getQueryParameter("state"))
    }

    private fun openEsia(): ActivityController<EsiaActivity> {
        val parameters = EsiaOauthCodeParameters(
            "secret-1", "client-1", "openid", "2026.12.17 12:00:00 +0000", "state-1", "evtatia-auth://esia/redirect", "code", "online"
        )
        val intent = Intent(ApplicationProvider.getApplicationContext(), EsiaActivity::class.java)
            .putExtra("ru.evtatia.sdk.auth.esiaOauthCodeParameters", parameters)
            .putExtra("config", Config("http://localhost/"))
        return Robolectric.buildActivity(EsiaActivity::class.java, intent).setup().also { controllers += it }
    }

    @Test
    fun esiaOpensTheAuthorizationPageAndReturnsItsRedirect() {
        val controller = openEsia()
        val activity = controller.get()

        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val authorize = shadowOf(activity).nextStartedActivity
        assertEquals("evtatia-auth://esia/redirect", authorize.data!!.getQueryParameter("redirect_uri"))
        val redirect = OauthProvider.answer(authorize.data!!)
        controller.newIntent(Intent(Intent.ACTION_VIEW, redirect))

        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(redirect, shadowOf(activity).resultIntent.data)
    }

    @Test
    fun esiaRedirectBackIsNoPlainReturn() {
        val controller = openEsia()
        val activity = controller.get()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val redirect = OauthProvider.answer(shadowOf(activity).nextStartedActivity.data!!)

        // Back from the browser by the redirect: the screen pauses, takes the intent and resumes.
        controller.pause().newIntent(Intent(Intent.ACTION_VIEW, redirect)).resume()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(redirect, shadowOf(activity).resultIntent.data)
        assertNotEquals(EsiaDoneState, (activity.viewModel.value.states as kotlinx.coroutines.flow.SharedFlow<*>).replayCache.lastOrNull())
    }
}
