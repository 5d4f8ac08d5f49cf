package ru.evtatia.sdk.auth

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.After
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSystemClock
import ru.evtatia.sdk.two_fa.EntryPointActivity
import ru.evtatia.sdk.auth.email.confirm.presentation.EmailConfirmTags
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterTags
import ru.evtatia.sdk.auth.login.presentation.LoginScreenTags
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmTags
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdActivity
import standin.signin.SignInServer

/**
 * Sign-in as a caller starts it: the Intent from EvtaTiaAuth.auth opens AuthEntryActivity, which
 * walks the server's process steps and finishes with the token in the result Intent.
 */
@RunWith(RobolectricTestRunner::class)
class AuthEntryActivityTest {

    private val server = SignInServer()
    private val PASSWORD = "TextInputView.field"
    private val roots = mutableListOf<ViewRootForTest>()

    @Before
    fun collectRoots() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
    }

    @After
    fun stop() {
        ViewRootForTest.onViewCreatedCallback = null
        server.close()
    }

    private fun nodes(): List<SemanticsNode> = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun node(tag: String): SemanticsNode? = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun text(tag: String): String? = node(tag)?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    /** Runs the main looper until [done] holds; the server answers on another thread. */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (true) {
            frame()
            if (done()) return
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Runs the main looper's tasks of the next 20 ms, at most a thousand: a screen with an endless progress
     * animation asks for frame after frame, each one due at once, so it never goes idle.
     */
    private fun frame() {
        val looper = shadowOf(Looper.getMainLooper())
        ShadowSystemClock.advanceBy(java.time.Duration.ofMillis(20))
        repeat(1000) { if (looper.isIdle) return; looper.runOneTask() }
    }

    /** Types [value] into the screen's field and presses continue once the next screen's field is fresh. */
    private fun submit(value: String, input: String = "auth.input", button: String = "auth.continue") {
        waitFor { node(input) != null }
        node(input)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        frame()
        node(button)!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The create-password screen (the first-commit screen): the password in both fields, then continue. */
    private fun createPassword(value: String) {
        waitFor { nodes().count { it.config.getOrNull(SemanticsProperties.TestTag) == PASSWORD } == 2 }
        nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == PASSWORD }
            .forEach { it.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
        frame()
        node("auth.continue")!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The phone confirmation (the first-commit screen) checks the code once it is typed in full. */
    private fun enterCode(code: String) {
        waitFor { node(PhoneConfirmTags.CODE) != null }
        node(PhoneConfirmTags.CODE)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
    }

    /** The login entry (the first-commit screen) takes the phone or e-mail. */
    private fun submitLogin(value: String) = submit(value, LoginScreenTags.INPUT, LoginScreenTags.SUBMIT)

    @Test
    fun signInByPhoneChoosingAccountGivesTokenInResult() {
        server.addAccount("Personal", "+79990001122", null, "secret-1")
        val work = server.addAccount("Work", "+79990001122", null, "secret-2")
        val intent = EvtaTiaAuth.auth(ApplicationProvider.getApplicationContext(), Config(server.baseUrl))
        val activity = Robolectric.buildActivity(AuthEntryActivity::class.java, intent).setup().get()

        submitLogin("+79990001122")
        waitFor { server.lastCode("+79990001122") != null }
        enterCode(server.lastCode("+79990001122")!!.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        waitFor { text(PhoneConfirmTags.ERROR) != null }
        enterCode(server.lastCode("+79990001122")!!)

        waitFor { node("auth.account.${work.uid}") != null }
        node("auth.account.${work.uid}")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { node("auth.account.${work.uid}") == null && node(PASSWORD) != null }
        submit("secret-1", PASSWORD)
        waitFor { text("TextInputView.caption") != null }
        assertEquals("Wrong password", text("TextInputView.caption"))
        submit("secret-2", PASSWORD)

        waitFor { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(work.uid, server.accountOf(result.resultIntent.getStringExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN)!!))
        assertEquals("+79990001122", result.resultIntent.getStringExtra(EvtaTiaAuth.EXTRA_PHONE))
    }

    @Test
    fun signInOfAnAccountThatHasNotAcceptedTheTermsAcceptsThemThenGivesToken() {
        val ann = server.addAccount("Ann", "+79990001122", null, "secret-1", termsAccepted = false)
        val intent = EvtaTiaAuth.auth(ApplicationProvider.getApplicationContext(), Config(server.baseUrl))
        val activity = Robolectric.buildActivity(AuthEntryActivity::class.java, intent).setup().get()

        submitLogin("+79990001122")
        waitFor { server.lastCode("+79990001122") != null }
        enterCode(server.lastCode("+79990001122")!!)
        submit("secret-1", PASSWORD)
        waitFor { node("auth.terms.accept") != null }
        assertTrue(!activity.isFinishing && !ann.termsAccepted)
        node("auth.terms.accept")!!.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(ann.uid, server.accountOf(result.resultIntent.getStringExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN)!!))
        assertTrue(ann.termsAccepted)
    }

    @Test
    fun signInByEmailConfirmsItsCodeThenGivesToken() {
        val eve = server.addAccount("Eve", null, "eve@example.org", "secret-1")
        val intent = EvtaTiaAuth.auth(ApplicationProvider.getApplicationContext(), Config(server.baseUrl))
        val activity = Robolectric.buildActivity(AuthEntryActivity::class.java, intent).setup().get()

        submitLogin("eve@example.org")
        waitFor { server.lastCode("eve@example.org") != null && node(EmailConfirmTags.CODE) != null }
        // A new code may be asked for only once the server's resend time has come.
        assertTrue(SemanticsProperties.Disabled in node(EmailConfirmTags.RESEND)!!.config)
        node(EmailConfirmTags.CODE)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(server.lastCode("eve@example.org")!!))
        waitFor { node(EmailConfirmTags.SEND)?.config?.contains(SemanticsProperties.Disabled) == false }
        node(EmailConfirmTags.SEND)!!.config[SemanticsActions.OnClick].action!!.invoke()
        submit("secret-1", PASSWORD)

        waitFor { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(eve.uid, server.accountOf(result.resultIntent.getStringExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN)!!))
    }

    @Test
    fun socialSignInTakesTheProvidersCodeAfterTheScreenIsRecreated() {
        // A server whose login asks for VK ID's code and, given it, goes on to the identifier step.
        val codes = mutableListOf<String>()
        val social = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        social.createContext("/") { exchange ->
            val oauth = exchange.requestURI.path.endsWith("enter-oauth-code")
            if (oauth) codes += exchange.requestBody.readBytes().decodeToString()
            val step = if (oauth) "\"EnterIdentifier\"" else "\"EnterOauthCode\",\"oauthService\":\"VK\",\"oauthCodeParameters\":{}"
            val answer = "{\"process\":{\"type\":$step,\"id\":\"p-1\",\"expireAt\":\"2030-01-01T00:00Z\"}}".encodeToByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        social.start()
        // The progress animates for ever while VK ID is open: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        val intent = EvtaTiaAuth.auth(ApplicationProvider.getApplicationContext(), Config("http://127.0.0.1:${social.address.port}/"))
        val controller = Robolectric.buildActivity(AuthEntryActivity::class.java, intent).setup()
        try {
            var started: Intent? = null
            waitFor { shadowOf(controller.get()).nextStartedActivityForResult?.intent?.also { started = it } != null }
            assertEquals(VkIdActivity::class.java.name, started!!.component!!.className)

            // Turned while VK ID is open: the provider's answer reaches the recreated screen.
            roots.clear()
            val turned = Configuration(controller.get().resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
            val recreated = controller.configurationChange(turned).visible().get()
            shadowOf(recreated).receiveResult(started, Activity.RESULT_OK, Intent().putExtra("ru.evtatia.sdk.auth.VkIdSilentToken", "silent-1"))
            waitFor { node(LoginScreenTags.INPUT) != null }
            assertEquals(listOf("{\"code\":\"silent-1\"}"), codes)
        } finally {
            // Ends the screen and lets its last frame come, so no frame stays pending for the next case.
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            social.stop(0)
        }
    }

    /** The two-factor part's screens stand in here: its code goes to the stand-in, its RESULT_OK back to the entry. */
    private fun passTwoFa(activity: Activity, to: String) {
        var started: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivityForResult?.intent?.also { started = it } != null }
        assertEquals(EntryPointActivity::class.java.name, started!!.component!!.className)
        val twoFa = started!!.getParcelableExtra<ru.evtatia.sdk.two_fa.Config>("config")!!
        val body = "{\"code\":\"${server.lastCode(to)}\"}".toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(
            Request.Builder().url("${server.baseUrl}two-fa/${twoFa.processId}/confirm").header("X-Client-Id", "t").post(body).build()
        ).execute().close()
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, Intent())
    }

    private fun hint(label: String) = nodes().any { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }

    @Test
    fun registerWithPhoneEmailPasswordAndNicknameGivesTokenInResult() {
        val config = Config(server.baseUrl, processType = Config.ProcessType.REGISTRATION)
        val activity = Robolectric.buildActivity(AuthEntryActivity::class.java, EvtaTiaAuth.auth(ApplicationProvider.getApplicationContext(), config)).setup().get()

        waitFor { hint("Phone number") }
        submit("9990001122")
        passTwoFa(activity, "+79990001122")
        waitFor { hint("E-mail") }
        submit("new@example.org", EmailEnterTags.INPUT, EmailEnterTags.SUBMIT)
        passTwoFa(activity, "new@example.org")
        waitFor { hint("Password") }
        createPassword("short")
        waitFor { hint("The password does not meet the rules") }
        createPassword("Long-enough-1")
        // The new account has no name yet: the nickname screen asks for one before the flow ends.
        waitFor { hint("Choose a nickname") }
        submit("Rita", "nickname.input", "nickname.submit")

        waitFor { activity.isFinishing }
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        val token = result.resultIntent.getStringExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN)!!
        assertNotNull(server.accountOf(token))
        assertEquals("+79990001122", result.resultIntent.getStringExtra(EvtaTiaAuth.EXTRA_PHONE))
        val account = OkHttpClient().newCall(Request.Builder().url("${server.baseUrl}account").header("Authorization", "Bearer $token").build()).execute()
        assertTrue(account.body!!.string().contains("\"title\":\"Rita\""))
    }

    @Test
    fun registerWithTakenEmailEndsOnFailureScreenWhoseCloseCancels() {
        server.addAccount("Other", null, "taken@example.org", "secret-1")
        val config = Config(server.baseUrl, processType = Config.ProcessType.REGISTRATION)
        val activity = Robolectric.buildActivity(AuthEntryActivity::class.java, EvtaTiaAuth.auth(ApplicationProvider.getApplicationContext(), config)).setup().get()

        waitFor { hint("Phone number") }
        submit("9990001122")
        passTwoFa(activity, "+79990001122")
        waitFor { hint("E-mail") }
        submit("Taken@example.org", EmailEnterTags.INPUT, EmailEnterTags.SUBMIT)

        // The registration's Failure (EMAIL_ALREADY_TAKEN) ends on the finishing-failure screen; its close leaves without a result.
        waitFor { node("auth.failure.close") != null }
        assertTrue(hint("This e-mail is already in use"))
        node("auth.failure.close")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun recoverPasswordFromPasswordStepSignsInAgainFromTheFinishScreen() {
        val account = server.addAccount("Personal", "+79990001122", null, "old-secret-1")
        val intent = EvtaTiaAuth.auth(ApplicationProvider.getApplicationContext(), Config(server.baseUrl))
        val activity = Robolectric.buildActivity(AuthEntryActivity::class.java, intent).setup().get()
        submitLogin("+79990001122")
        waitFor { server.lastCode("+79990001122") != null }
        enterCode(server.lastCode("+79990001122")!!)
        waitFor { node("auth.recover") != null }
        node("auth.recover")!!.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor { node("auth.account.${account.uid}") != null }
        node("auth.account.${account.uid}")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { node("auth.account.${account.uid}") == null && hint("Password") }
        createPassword("short")
        waitFor { hint("The password does not meet the rules") }
        createPassword("New-secret-1")

        // The finish screen's close signs in again: a new entry for LOGIN, whose result ends this one with code 100.
        waitFor { hint("Password changed") }
        assertEquals("New-secret-1", account.password)
        node("TopBar.back")!!.config[SemanticsActions.OnClick].action!!.invoke()
        var again: Intent? = null
        waitFor { shadowOf(activity).nextStartedActivityForResult?.intent?.also { again = it } != null }
        assertEquals(AuthEntryActivity::class.java.name, again!!.component!!.className)
        assertEquals(Config.ProcessType.LOGIN, again!!.getParcelableExtra<Config>("config")!!.processType)
        val signedIn = Intent().putExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN, server.issueToken(account))
        shadowOf(activity).receiveResult(again, Activity.RESULT_OK, signedIn)

        waitFor { activity.isFinishing }
        assertEquals(100, shadowOf(activity).resultCode)
        assertEquals(account.uid, server.accountOf(shadowOf(activity).resultIntent.getStringExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN)!!))
    }
}
