package ru.evtatia.sdk.auth.auxToken

import android.app.Activity
import android.os.Looper
import java.time.Duration
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.evtatia.sdk.auth.Config
import standin.signin.SignInServer

/**
 * Aux token: the screen shows the signed-in account and what the asking application
 * wants; allowing issues the token, which comes back with RESULT_OK under "auxToken".
 */
@RunWith(RobolectricTestRunner::class)
class AuxTokenIssueActivityTest {

    private val server = SignInServer()
    private val roots = mutableListOf<ViewRootForTest>()

    @Before
    fun collectRoots() {
        // The progress indicator animates for ever: frames come only as the clock moves.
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

    private fun nodes(): List<SemanticsNode> = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun node(text: String): SemanticsNode? = nodes().firstOrNull { text in texts(it) }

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
    fun allowingIssuesTokenForTheClient() {
        val account = server.addAccount("Ann", "+79990001122", "ann@example.org", "secret-1")
        server.auxClients["game-client"] = "Game"
        val intent = AuxTokenIssueActivity.createIntent(
            ApplicationProvider.getApplicationContext(), Config(server.baseUrl), server.issueToken(account),
            listOf("profile"), "game-client", null
        )
        val controller = Robolectric.buildActivity(AuxTokenIssueActivity::class.java, intent).setup()
        val activity = controller.get()

        waitFor { node("Ann") != null && node("Allow") != null }
        node("Allow")!!.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val grant = server.auxTokens[result.resultIntent.getStringExtra("auxToken")]!!
        assertEquals(SignInServer.AuxGrant(account.uid, "game-client", listOf("profile")), grant)
        // Ends the screen and lets its last frame come, so no frame stays pending for the next test.
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun decliningAsksAgainAndThenCancels() {
        val account = server.addAccount("Ann", "+79990001122", "ann@example.org", "secret-1")
        server.auxClients["game-client"] = "Game"
        val intent = AuxTokenIssueActivity.createIntent(
            ApplicationProvider.getApplicationContext(), Config(server.baseUrl), server.issueToken(account),
            listOf("profile"), "game-client", null
        )
        val controller = Robolectric.buildActivity(AuxTokenIssueActivity::class.java, intent).setup()
        val activity = controller.get()

        waitFor { node("Decline") != null }
        node("Decline")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { node("Decline access?") != null }
        // The dialog's own window is the last root.
        roots.last().semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).first { "Decline" in texts(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()

        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertEquals(emptyMap<String, SignInServer.AuxGrant>(), server.auxTokens)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
