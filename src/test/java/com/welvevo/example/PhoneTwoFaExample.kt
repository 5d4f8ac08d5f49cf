package com.welvevo.example

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.AuthEntryActivity
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.two_fa.EntryPointActivity
import ru.evtatia.sdk.two_fa.EvtaTiaTwoFa
import standin.signin.SignInServer
import standin.twofa.TwoFaServer

/**
 * The registration's phone step and the two-factor part as the game uses them: the phone
 * entry (the calling code picked from its countries sheet) hands on to the two-factor screens, and
 * the two-factor part confirms by e-mail and by call on its own; what the game gets back is
 * printed. The servers are their stand-ins; the sign-in server leaves its two-factor steps to the
 * two-factor one.
 */
class PhoneTwoFaExample(private val unity: Activity) {

    private val twoFa = TwoFaServer()
    private val server = SignInServer(twoFa)
    private val roots = mutableListOf<ViewRootForTest>()

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun nodes() = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun text(node: SemanticsNode?) = node?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun tagged(tag: String) = nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun shown(text: String) = nodes().lastOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun click(node: SemanticsNode?) = node!!.config[SemanticsActions.OnClick].action!!.invoke()

    private fun type(node: SemanticsNode?, value: String) = node!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))

    private fun wrong(code: String) = (if (code[0] == '0') "1" else "0") + code.drop(1)

    fun run() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        // The screens' spinners are endless animations: with the scale at 0 they hold still.
        Settings.Global.putFloat(unity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        System.setProperty("twofa.help.url", "${twoFa.baseUrl}help")
        println("sign-in server stand-in at ${server.baseUrl}, two-factor stand-in at ${twoFa.baseUrl}")

        // Register: the calling code from the countries sheet, then the number.
        val entryController = Robolectric.buildActivity(AuthEntryActivity::class.java,
            EvtaTiaAuth.auth(unity, Config(server.baseUrl, processType = Config.ProcessType.REGISTRATION))).setup()
        val entry = entryController.get()
        waitFor { tagged("auth.phone.country") != null }
        println("phone entry: calling code ${text(tagged("auth.phone.country"))}")
        click(tagged("auth.phone.country"))
        waitFor { shown("Belarus") != null }
        println("countries sheet: ${nodes().mapNotNull { text(it) }.filter { it in listOf("Russia", "Belarus") }}")
        click(shown("Belarus"))
        waitFor { text(tagged("auth.phone.country")) == "Belarus +375" }
        type(tagged("auth.input"), "291234567")
        waitFor { tagged("auth.continue")?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        click(tagged("auth.continue"))

        // The two-factor part by SMS: a wrong code, the help page, then the code from the outbox.
        waitFor { shadowOf(entry).peekNextStartedActivityForResult() != null }
        val started = shadowOf(entry).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val processId = started.getParcelableExtra<ru.evtatia.sdk.two_fa.Config>("config")!!.processId
        val sms = Robolectric.buildActivity(EntryPointActivity::class.java, started).setup()
        waitFor { tagged("SmsConfirmTestTags.smsCodeInput") != null }
        println("two-factor: ${text(tagged("SmsConfirmTestTags.descriptionText"))}")
        type(tagged("SmsConfirmTestTags.smsCodeInput"), wrong(twoFa.lastCode(processId)!!))
        waitFor { tagged("SmsConfirmTestTags.codeErrorText") != null }
        println("two-factor: a wrong code shows \"${text(tagged("SmsConfirmTestTags.codeErrorText"))}\"")
        click(tagged("TwoFaTestTags.helpButton"))
        waitFor { tagged("ConfirmationHelpTestTags.actionButton") != null }
        println("help: ${text(tagged("ConfirmationHelpTestTags.descriptionText"))}")
        click(tagged("ConfirmationHelpTestTags.actionButton"))
        waitFor { shadowOf(sms.get()).peekNextStartedActivity() != null }
        val page = shadowOf(sms.get()).nextStartedActivity
        println("help: the browser opens ${page.action} ${page.dataString}")
        sms.get().onBackPressedDispatcher.onBackPressed()
        waitFor { tagged("SmsConfirmTestTags.smsCodeInput") != null }
        type(tagged("SmsConfirmTestTags.smsCodeInput"), twoFa.lastCode(processId)!!)
        waitFor { sms.get().isFinishing }
        println("two-factor by SMS: result ${shadowOf(sms.get()).resultCode}, confirmed ${twoFa.isConfirmed(processId)}")
        shadowOf(entry).receiveResult(started, shadowOf(sms.get()).resultCode, shadowOf(sms.get()).resultIntent ?: Intent())
        waitFor { shown("E-mail") != null }
        println("registration: the phone ${twoFa.outbox.last { it.processId == processId }.to} is confirmed, the e-mail step is next")
        sms.pause().stop().destroy()

        // The two-factor part on its own: a confirmation by e-mail, then one by call.
        val byEmail = twoFa.startProcess(listOf("EMAIL"), "+70000000021", "ann@example.org")
        val email = Robolectric.buildActivity(EntryPointActivity::class.java,
            EvtaTiaTwoFa.confirm(unity, ru.evtatia.sdk.two_fa.Config(byEmail, twoFa.baseUrl))).setup()
        waitFor { tagged("EmailConfirmTestTags.codeInput") != null }
        println("two-factor: ${text(tagged("EmailConfirmTestTags.descriptionText"))}")
        type(tagged("EmailConfirmTestTags.codeInput"), twoFa.lastCode(byEmail)!!)
        waitFor { tagged("EmailConfirmTestTags.confirmButton")?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        click(tagged("EmailConfirmTestTags.confirmButton"))
        waitFor { email.get().isFinishing }
        println("two-factor by e-mail: result ${shadowOf(email.get()).resultCode}, confirmed ${twoFa.isConfirmed(byEmail)}")
        email.pause().stop().destroy()

        val byCall = twoFa.startProcess(listOf("PHONE_CALL"), "+70000000022", "ann@example.org")
        val call = Robolectric.buildActivity(EntryPointActivity::class.java,
            EvtaTiaTwoFa.confirm(unity, ru.evtatia.sdk.two_fa.Config(byCall, twoFa.baseUrl))).setup()
        waitFor { tagged("PhoneCallTestTags.codeInput") != null }
        println("two-factor: ${text(tagged("PhoneCallTestTags.titleText"))}")
        type(tagged("PhoneCallTestTags.codeInput"), twoFa.lastCode(byCall)!!)
        waitFor { call.get().isFinishing }
        println("two-factor by call: result ${shadowOf(call.get()).resultCode}, confirmed ${twoFa.isConfirmed(byCall)}")
        call.pause().stop().destroy()

        // The registration is left at its e-mail step: its screen closes, and the frame it asked
        // for is drawn, so that no frame stays pending for the next screens in this process.
        entryController.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Settings.Global.putFloat(unity.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f)
        ViewRootForTest.onViewCreatedCallback = null
        server.close()
        twoFa.close()
    }
}
