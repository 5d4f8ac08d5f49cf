package ru.evtatia.sdk.auth.qrAuth

import android.app.Activity
import android.content.Context
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.startup.InitializationProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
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
 * QR sign-in: QrAuthActivity shows the scanned request's info; confirming answers it
 * and shows success (RESULT_OK on close); cancelling declines it through QrAuthDeclineWorker
 * (RESULT_CANCELED); an expired request shows the failure screen, whose scan-again ends with 200.
 */
@RunWith(RobolectricTestRunner::class)
class QrAuthActivityTest {

    private val server = SignInServer()
    private val roots = mutableListOf<ViewRootForTest>()
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        ShadowChoreographer.setPaused(true)
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        // A device names the app's process after its package when the manifest names none
        // (Robolectric leaves it null), and WorkManager runs work only in that default process.
        context.applicationInfo.processName = android.app.Application.getProcessName()
        // A device starts the manifest's providers with the process; Robolectric installs none at
        // start, so the test starts the manifest's androidx.startup provider, whose meta-data
        // initializes WorkManager.
        Robolectric.setupContentProvider(InitializationProvider::class.java)
    }

    @After
    fun stop() {
        ShadowChoreographer.setPaused(false)
        shadowOf(Looper.getMainLooper()).idle()
        ViewRootForTest.onViewCreatedCallback = null
        server.close()
    }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun node(text: String): SemanticsNode? =
        roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.lastOrNull { text in texts(it) }

    private fun click(text: String) = node(text)!!.config[SemanticsActions.OnClick].action!!.invoke()

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(5)
        }
    }

    private fun start(processId: String, token: String) =
        Robolectric.buildActivity(QrAuthActivity::class.java, QrAuthActivity.createIntent(context, Config(server.baseUrl, accessToken = token), processId)).setup()

    @Test
    fun confirmingSignsInTheOtherDevice() {
        val account = server.addAccount("Ann", "+79990001122", "ann@example.org", "secret-1")
        val processId = server.openQrProcess(account, "Pixel 8 asks to sign in to Game")
        val controller = start(processId, server.issueToken(account))
        val activity = controller.get()

        waitFor { node("Pixel 8 asks to sign in to Game") != null && node("Confirm") != null }
        click("Confirm")
        waitFor { node("Signed in") != null }
        assertEquals("accepted", server.qrProcesses.getValue(processId).answer)

        click("Close")
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun cancellingDeclinesThroughTheWorker() {
        val account = server.addAccount("Ann", "+79990001122", "ann@example.org", "secret-1")
        val processId = server.openQrProcess(account, "Pixel 8 asks to sign in to Game")
        val controller = start(processId, server.issueToken(account))
        val activity = controller.get()

        waitFor { node("Cancel") != null }
        click("Cancel")
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // The worker answers after the screen is gone.
        waitFor { server.qrProcesses.getValue(processId).answer != null }
        assertEquals("declined", server.qrProcesses.getValue(processId).answer)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    @Test
    fun expiredRequestOffersToScanAgain() {
        val account = server.addAccount("Ann", "+79990001122", "ann@example.org", "secret-1")
        val processId = server.openQrProcess(account, "Pixel 8 asks to sign in to Game")
        server.qrProcesses.getValue(processId).expired = true
        val controller = start(processId, server.issueToken(account))
        val activity = controller.get()

        waitFor { node("The code has expired") != null }
        click("Scan again")
        waitFor { activity.isFinishing }
        assertEquals(QrAuthActivity.RESULT_RESCAN, shadowOf(activity).resultCode)
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}
