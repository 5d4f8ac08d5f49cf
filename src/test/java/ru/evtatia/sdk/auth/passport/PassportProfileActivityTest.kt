package ru.evtatia.sdk.auth.passport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.evtatia.sdk.auth.AuthEntryActivity
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.account.model.SocialAccount
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdActivity
import standin.signin.SignInServer

/**
 * Profile: PassportProfileActivity shows the account from the sign-in stand-in;
 * unbinding (after the dialog) and binding VK ID (its screen's answer, the binding sheet meanwhile) change it on the server
 * (Sber ID opens with the binding start's parameters; cancelled, nothing changes), and
 * back returns the changed account with RESULT_OK under "userAccount"; a profile that could not
 * read the account goes back RESULT_CANCELED with the "failure"; changing the e-mail opens the
 * sign-in entry's e-mail flow.
 */
@RunWith(RobolectricTestRunner::class)
class PassportProfileActivityTest {

    private val server = SignInServer()
    private val roots = mutableListOf<ViewRootForTest>()
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        ViewRootForTest.onViewCreatedCallback = { roots += it }
    }

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idle()
        ViewRootForTest.onViewCreatedCallback = null
        server.close()
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun node(vararg text: String): SemanticsNode? =
        roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .lastOrNull { node -> text.all { it in texts(node) } && SemanticsActions.OnClick in node.config }
            ?: roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.lastOrNull { node -> text.all { it in texts(node) } }

    private fun click(vararg text: String) = node(*text)!!.config[SemanticsActions.OnClick].action!!.invoke()

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(5)
        }
    }

    private fun start(token: String) =
        Robolectric.buildActivity(PassportProfileActivity::class.java, PassportProfileActivity.createIntent(context, Config(server.baseUrl, accessToken = token))).setup()

    @Test
    fun unbindingAndBindingReturnTheChangedAccount() {
        val account = server.addAccount("Ann", "+79990001122", "ann@example.org", "secret-1")
        server.bindSocialAccount(account, "SBER", "Ann S.")
        val controller = start(server.issueToken(account))
        val activity = controller.get()

        waitFor { node("ann@example.org") != null && node("Sber ID", "Ann S.") != null }
        click("Sber ID", "Ann S.")
        waitFor { node("Unlink Sber ID?") != null }
        click("Unlink")
        waitFor { node("Sber ID", "Link") != null }
        assertEquals(emptyMap<String, String>(), server.socialAccounts.getValue(account.uid))

        // VK ID's screen is another activity: it answers with what the provider handed over.
        click("VK ID", "Link")
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val vkId = shadowOf(activity).nextStartedActivityForResult
        assertEquals(VkIdActivity::class.java.name, vkId.intent.component!!.className)
        // The binding sheet waits over the profile while the provider is open.
        waitFor { node("Confirm the sign-in in the app or page that opened") != null && node("Close") != null }
        shadowOf(activity).receiveResult(
            vkId.intent, Activity.RESULT_OK,
            Intent().putExtra("ru.evtatia.sdk.auth.VkIdSilentToken", "silent-1").putExtra("ru.evtatia.sdk.auth.VkIdUuid", "uuid-1")
        )
        waitFor { server.socialAccounts.getValue(account.uid).containsKey("VK") && node("VK ID", "Linked") != null }

        // Sber ID opens with the parameters the server's binding start gave; coming back without a
        // code leaves the account as it was.
        click("Sber ID", "Link")
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val sberId = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SberIdActivity::class.java.name, sberId.intent.component!!.className)
        @Suppress("DEPRECATION")
        val parameters = sberId.intent.getParcelableExtra<SberOauthCodeParameters>("ru.evtatia.sdk.auth.sberOauthCodeParameters")
        assertEquals("sber-client", parameters!!.clientId)
        shadowOf(activity).receiveResult(sberId.intent, Activity.RESULT_CANCELED, null)
        waitFor { node("Sber ID", "Link") != null }

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        @Suppress("DEPRECATION")
        val returned = shadowOf(activity).resultIntent.getSerializableExtra("userAccount") as UserAccount
        assertEquals(listOf(SocialAccount("Ann (VK)", OauthServiceProvider.VK)), returned.socialAccounts)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun unreadableAccountCancelsWithTheFailure() {
        val controller = start("not-a-token")
        val activity = controller.get()

        waitFor { node("Try again") != null }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(activity).resultIntent.getSerializableExtra("failure") is Failure)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun changingTheEmailOpensTheEntrysEmailFlow() {
        val account = server.addAccount("Ann", "+79990001122", "ann@example.org", "secret-1")
        val controller = start(server.issueToken(account))
        val activity = controller.get()

        waitFor { node("E-mail", "ann@example.org") != null }
        click("E-mail", "ann@example.org")
        waitFor { node("Change the e-mail address?") != null }
        click("Continue")
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val entry = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(AuthEntryActivity::class.java.name, entry.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(Config.ProcessType.EMAIL, entry.getParcelableExtra<Config>("config")!!.processType)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
