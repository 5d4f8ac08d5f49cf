package com.welvevo.example

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import ru.evtatia.sdk.auth.AuthEntryActivity
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.auxToken.AuxTokenIssueActivity
import ru.evtatia.sdk.auth.email.enter.presentation.EmailEnterTags
import ru.evtatia.sdk.auth.login.presentation.LoginScreenTags
import ru.evtatia.sdk.auth.phone.confirm.presentation.PhoneConfirmTags
import ru.evtatia.sdk.auth.passport.PassportProfileActivity
import ru.evtatia.sdk.auth.qrAuth.QrAuthActivity
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdActivity
import standin.oauth.OauthProvider
import standin.signin.SignInServer

/**
 * Sign-in and account as the game uses them: each entry activity is started with the
 * Intent its API gives, and the player's taps and typing go to its screens; what the game gets
 * back is printed. The sign-in server and the providers are their stand-ins.
 */
class SignInExample(private val unity: Activity) {

    private val server = SignInServer()
    private val roots = mutableListOf<ViewRootForTest>()

    private fun nodes() = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun tagged(tag: String) = nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun shown(vararg text: String) = nodes().lastOrNull { node -> text.all { it in texts(node) } }

    private fun click(node: SemanticsNode?) = node!!.config[SemanticsActions.OnClick].action!!.invoke()

    private fun type(node: SemanticsNode?, value: String) = node!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(10)
        }
    }

    /** Types [value] into the field tagged [input], then presses [button]. */
    private fun submit(value: String, input: String, button: String) {
        waitFor { tagged(input) != null }
        type(tagged(input), value)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        click(tagged(button))
    }

    private fun password(value: String, fields: Int) {
        waitFor { nodes().count { it.config.getOrNull(SemanticsProperties.TestTag) == "TextInputView.field" } == fields }
        nodes().filter { it.config.getOrNull(SemanticsProperties.TestTag) == "TextInputView.field" }.forEach { type(it, value) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        click(tagged("auth.continue"))
    }

    private fun code(to: String) {
        waitFor { server.lastCode(to) != null && tagged(PhoneConfirmTags.CODE) != null }
        type(tagged(PhoneConfirmTags.CODE), server.lastCode(to)!!)
    }

    /** The two-factor part's screen answers for the entry: the code goes to the server, RESULT_OK back. */
    private fun twoFa(entry: Activity, to: String) {
        waitFor { shadowOf(entry).peekNextStartedActivityForResult() != null }
        val started = shadowOf(entry).nextStartedActivityForResult.intent
        @Suppress("DEPRECATION")
        val process = started.getParcelableExtra<ru.evtatia.sdk.two_fa.Config>("config")!!.processId
        OkHttpClient().newCall(
            Request.Builder().url("${server.baseUrl}two-fa/$process/confirm").header("X-Client-Id", "game")
                .post("{\"code\":\"${server.lastCode(to)}\"}".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        shadowOf(entry).receiveResult(started, Activity.RESULT_OK, Intent())
    }

    private fun finished(activity: Activity, what: String): Intent? {
        waitFor { activity.isFinishing }
        val result = shadowOf(activity)
        println("$what: result ${result.resultCode}, token of ${result.resultIntent?.getStringExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN)?.let(server::accountOf)}")
        return result.resultIntent
    }

    fun run() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
        val ann = server.addAccount("Ann", "+79990001122", null, "secret-1")
        println("sign-in server stand-in at ${server.baseUrl}, account ${ann.uid} (Ann)")

        // Sign in: the phone, its code, a wrong password, then the right one.
        var entry = Robolectric.buildActivity(AuthEntryActivity::class.java, EvtaTiaAuth.auth(unity, Config(server.baseUrl))).setup().get()
        submit("+79990001122", LoginScreenTags.INPUT, LoginScreenTags.SUBMIT)
        code("+79990001122")
        waitFor { tagged("TextInputView.field") != null }
        submit("secret-2", "TextInputView.field", "auth.continue")
        waitFor { texts(tagged("TextInputView.caption") ?: return@waitFor false).isNotEmpty() }
        println("sign-in: wrong password shows \"${texts(tagged("TextInputView.caption")!!).joinToString()}\"")
        submit("secret-1", "TextInputView.field", "auth.continue")
        finished(entry, "sign-in")

        // Bob has not accepted the terms yet: his sign-in asks him to accept them, then finishes.
        val bob = server.addAccount("Bob", "+79990005566", null, "secret-3", termsAccepted = false)
        entry = Robolectric.buildActivity(AuthEntryActivity::class.java, EvtaTiaAuth.auth(unity, Config(server.baseUrl))).setup().get()
        submit("+79990005566", LoginScreenTags.INPUT, LoginScreenTags.SUBMIT)
        code("+79990005566")
        submit("secret-3", "TextInputView.field", "auth.continue")
        waitFor { tagged("auth.terms.accept") != null }
        click(tagged("auth.terms.accept"))
        finished(entry, "sign-in accepting the terms")
        println("accept terms: Bob's terms accepted on the server: ${bob.termsAccepted}")

        // Register with a new phone and e-mail, a password and a nickname.
        val registration = Config(server.baseUrl, processType = Config.ProcessType.REGISTRATION)
        entry = Robolectric.buildActivity(AuthEntryActivity::class.java, EvtaTiaAuth.auth(unity, registration)).setup().get()
        submit("9990003344", "auth.input", "auth.continue")
        twoFa(entry, "+79990003344")
        submit("rita@example.org", EmailEnterTags.INPUT, EmailEnterTags.SUBMIT)
        twoFa(entry, "rita@example.org")
        password("Rita-secret-1", 2)
        submit("Rita", "nickname.input", "nickname.submit")
        val rita = finished(entry, "registration")!!.getStringExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN)!!

        // Recover Ann's password from the password step; the finish screen's close signs in again.
        entry = Robolectric.buildActivity(AuthEntryActivity::class.java, EvtaTiaAuth.auth(unity, Config(server.baseUrl))).setup().get()
        submit("+79990001122", LoginScreenTags.INPUT, LoginScreenTags.SUBMIT)
        code("+79990001122")
        waitFor { tagged("auth.recover") != null }
        click(tagged("auth.recover"))
        waitFor { tagged("auth.account.${ann.uid}") != null }
        click(tagged("auth.account.${ann.uid}"))
        password("New-secret-1", 2)
        waitFor { tagged("TopBar.back") != null }
        println("recovery: password now ${ann.password}")
        click(tagged("TopBar.back"))
        waitFor { shadowOf(entry).peekNextStartedActivityForResult() != null }
        val again = shadowOf(entry).nextStartedActivityForResult.intent
        shadowOf(entry).receiveResult(again, Activity.RESULT_OK, Intent().putExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN, server.issueToken(ann)))
        finished(entry, "recovery")

        // The account screens animate for ever: their frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        // Profile: the name Rita chose at registration; link VK ID through its provider, then unlink it.
        val profileController = Robolectric.buildActivity(PassportProfileActivity::class.java,
            PassportProfileActivity.createIntent(unity, Config(server.baseUrl, accessToken = rita))).setup()
        val profile = profileController.get()
        val ritaAccount = server.accountOf(rita)!!
        waitFor { shown("Rita") != null && shown("VK ID", "Link") != null }
        println("profile shows the name ${texts(shown("Rita")!!).joinToString()}")
        click(shown("VK ID", "Link"))
        waitFor { shadowOf(profile).peekNextStartedActivityForResult() != null }
        val vkStart = shadowOf(profile).nextStartedActivityForResult.intent
        val vk = Robolectric.buildActivity(VkIdActivity::class.java, vkStart).setup()
        vk.newIntent(Intent(Intent.ACTION_VIEW, OauthProvider.answer(shadowOf(vk.get()).nextStartedActivity.data!!)))
        waitFor { vk.get().isFinishing }
        shadowOf(profile).receiveResult(vkStart, shadowOf(vk.get()).resultCode, shadowOf(vk.get()).resultIntent)
        waitFor { server.socialAccounts[ritaAccount].orEmpty().containsKey("VK") && shown("VK ID", "Linked") != null }
        println("profile: VK ID linked, on the server ${server.socialAccounts[ritaAccount]}")
        click(shown("VK ID", "Linked"))
        waitFor { shown("Unlink VK ID?") != null }
        click(shown("Unlink"))
        waitFor { shown("VK ID", "Link") != null }
        println("profile: VK ID unlinked, on the server ${server.socialAccounts[ritaAccount]}")
        profile.onBackPressedDispatcher.onBackPressed()
        waitFor { profile.isFinishing }
        println("profile: result ${shadowOf(profile).resultCode}")
        vk.pause().stop().destroy()
        profileController.pause().stop().destroy()

        // Another device asks to sign in to Ann's account by QR code; she confirms it.
        val qrProcess = server.openQrProcess(ann, "Pixel 8 asks to sign in to Game")
        val qrController = Robolectric.buildActivity(QrAuthActivity::class.java,
            QrAuthActivity.createIntent(unity, Config(server.baseUrl, accessToken = server.issueToken(ann)), qrProcess)).setup()
        waitFor { shown("Pixel 8 asks to sign in to Game") != null && shown("Confirm") != null }
        click(shown("Confirm"))
        waitFor { shown("Signed in") != null }
        click(shown("Close"))
        waitFor { qrController.get().isFinishing }
        println("QR sign-in: ${server.qrProcesses.getValue(qrProcess).answer}, result ${shadowOf(qrController.get()).resultCode}")
        qrController.pause().stop().destroy()

        // The game's companion client asks for an aux token for Ann's profile.
        server.auxClients["game-client"] = "Game"
        val auxController = Robolectric.buildActivity(AuxTokenIssueActivity::class.java, AuxTokenIssueActivity.createIntent(
            unity, Config(server.baseUrl), server.issueToken(ann), listOf("profile"), "game-client", null)).setup()
        waitFor { shown("Allow") != null }
        click(shown("Allow"))
        waitFor { auxController.get().isFinishing }
        val aux = shadowOf(auxController.get()).resultIntent.getStringExtra("auxToken")
        println("aux token: result ${shadowOf(auxController.get()).resultCode}, grant ${server.auxTokens[aux]}")
        auxController.pause().stop().destroy()

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ShadowChoreographer.setPaused(false)
        ViewRootForTest.onViewCreatedCallback = null
        server.close()
    }
}
