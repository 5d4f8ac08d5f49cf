package ru.evtatia.sdk.two_fa

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.two_fa.analytics.AnalyticsEvent
import ru.evtatia.sdk.two_fa.analytics.AnalyticsLogger
import ru.evtatia.sdk.two_fa.analytics.RegistrationEnterSmsCode
import standin.twofa.TwoFaServer

/**
 * The confirmation as a caller starts it: the Intent from EvtaTiaTwoFa.confirm opens
 * EntryPointActivity, which leads to the screen of the session the server asks for.
 */
@RunWith(RobolectricTestRunner::class)
class EntryPointActivityTest {

    private val server = TwoFaServer()
    private val roots = mutableListOf<ViewRootForTest>()

    @Before
    fun collectRoots() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        // The screens' spinners are endless animations: with the scale at 0 they hold still.
        Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Context>().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @After
    fun stop() {
        ViewRootForTest.onViewCreatedCallback = null
        server.close()
    }

    private fun open(processId: String): Activity {
        val intent = EvtaTiaTwoFa.confirm(ApplicationProvider.getApplicationContext(), Config(processId, server.baseUrl))
        return Robolectric.buildActivity(EntryPointActivity::class.java, intent).setup().get()
    }

    private fun nodes(): List<SemanticsNode> = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun node(tag: String): SemanticsNode? = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun text(tag: String): String? = node(tag)?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** Runs the main looper until [done] holds; the server calls answer on another thread. */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun enter(code: String, tag: String = "SmsConfirmTestTags.smsCodeInput") {
        node(tag)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
    }

    private fun click(tag: String) {
        node(tag)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    @Test
    fun smsSessionIsConfirmedAfterAWrongCode() {
        val processId = server.startProcess(listOf("SMS"), "+70000000011", "user@example.org")
        val activity = open(processId)
        waitFor { node("SmsConfirmTestTags.smsCodeInput") != null }
        assertEquals("We sent a code to +70000000011", text("SmsConfirmTestTags.descriptionText"))

        val code = server.lastCode(processId)!!
        enter((if (code[0] == '0') "1" else "0") + code.drop(1))
        waitFor { text("SmsConfirmTestTags.codeErrorText") != null }
        assertEquals("Wrong code. 2 attempts left", text("SmsConfirmTestTags.codeErrorText"))
        assertFalse(activity.isFinishing)

        enter(code)
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(server.isConfirmed(processId))
    }

    @Test
    fun screenEventReachesLoggerAndBackFinishesWithoutResult() {
        val events = mutableListOf<AnalyticsEvent>()
        EvtaTiaTwoFa.initTwoFaAnalyticsLogger(object : AnalyticsLogger {
            override fun onNewEvent(event: AnalyticsEvent) {
                events += event
            }
        })
        val processId = server.startProcess(listOf("SMS"), "+70000000012", "user@example.org")
        val activity = open(processId) as EntryPointActivity
        waitFor { node("SmsConfirmTestTags.smsCodeInput") != null }
        assertEquals(listOf<AnalyticsEvent>(RegistrationEnterSmsCode), events)

        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun emailSessionIsConfirmed() {
        val processId = server.startProcess(listOf("EMAIL", "SMS"), "+70000000013", "user@example.org")
        val activity = open(processId)
        waitFor { node("EmailConfirmTestTags.codeInput") != null }
        assertEquals("We sent a code to user@example.org", text("EmailConfirmTestTags.descriptionText"))

        enter(server.lastCode(processId)!!, "EmailConfirmTestTags.codeInput")
        // The confirm button is enabled once the code has the session's length.
        val confirm = { nodes().first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString { t -> t.text } == "Confirm" } }
        waitFor { confirm().config.getOrNull(SemanticsProperties.Disabled) == null }
        confirm().config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(server.isConfirmed(processId))
    }

    @Test
    fun phoneCallSessionIsConfirmed() {
        val processId = server.startProcess(listOf("PHONE_CALL"), "+70000000016", "user@example.org")
        val activity = open(processId)
        waitFor { node("PhoneCallTestTags.codeInput") != null }

        // The last digits of the calling number, as the server placed the call.
        enter(server.lastCode(processId)!!, "PhoneCallTestTags.codeInput")
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(server.isConfirmed(processId))
    }

    @Test
    fun phoneCallForwardsToTheNextSessionOption() {
        val processId = server.startProcess(listOf("PHONE_CALL", "SMS"), "+70000000015", "user@example.org")
        open(processId)
        waitFor { node("PhoneCallTestTags.codeInput") != null }
        assertEquals("Enter the last digits of the calling number", text("PhoneCallTestTags.titleText"))

        // The SMS screen opens; the server holds its new session until the call's timer runs out.
        click("PhoneCallTestTags.nextSessionButton")
        waitFor { text("EmptyStateLarge.description") != null }
        assertEquals("Too many requests. Wait before asking for a new code", text("EmptyStateLarge.description"))
    }

    @Test
    fun contextFailureShowsTheEntryError() {
        open("unknown-process")
        waitFor { text("EmptyStateLarge.description") != null }
        assertEquals("Something went wrong. Try again later", text("EmptyStateLarge.description"))
    }

    @Test
    fun helpScreenOpensFromConfirmationItsActionOpensThePageAndBackReturns() {
        val processId = server.startProcess(listOf("SMS"), "+70000000014", "user@example.org")
        val activity = open(processId) as EntryPointActivity
        waitFor { node("SmsConfirmTestTags.smsCodeInput") != null }

        click("TwoFaTestTags.helpButton")
        waitFor { node("ConfirmationHelpTestTags.descriptionText") != null }
        assertTrue(text("ConfirmationHelpTestTags.descriptionText")!!.startsWith("Check that the phone has signal"))
        // The help's action opens the help page in the browser.
        click("ConfirmationHelpTestTags.actionButton")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(android.content.Intent.ACTION_VIEW, page.action)
        assertEquals(ru.evtatia.sdk.two_fa.confirmationHelp.presentation.ui.ConfirmationHelpScreen.HELP_URL, page.dataString)

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { node("SmsConfirmTestTags.smsCodeInput") != null }
        assertFalse(activity.isFinishing)
    }
}
