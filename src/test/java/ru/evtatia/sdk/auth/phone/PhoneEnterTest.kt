package ru.evtatia.sdk.auth.phone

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
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.AuthEntryActivity
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.api.model.RegistrationProcessError
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationValue
import ru.evtatia.sdk.auth.api.registrationV2.domain.Require2faPhone
import ru.evtatia.sdk.auth.phone.enter.ActionRegistrationExpired
import ru.evtatia.sdk.auth.phone.enter.CheckExpiration
import ru.evtatia.sdk.auth.phone.enter.Content
import ru.evtatia.sdk.auth.phone.enter.CountryCodeOnly
import ru.evtatia.sdk.auth.phone.enter.LoadData
import ru.evtatia.sdk.auth.phone.enter.Loading
import ru.evtatia.sdk.auth.phone.enter.PhoneEnterInput
import ru.evtatia.sdk.auth.phone.enter.RegistrationPhoneSetSuccess
import ru.evtatia.sdk.auth.phone.enter.ShowError
import ru.evtatia.sdk.auth.phone.enter.ShowFailure
import ru.evtatia.sdk.auth.phone.enter.ShowNextRegistrationStep
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterBusinessLogic
import ru.evtatia.sdk.two_fa.EntryPointActivity
import standin.signin.SignInServer

/**
 * The registration's phone step: the entry opens it for the server's SetPhone step, the calling
 * code is picked from the countries sheet, and the number is handed to the two-factor part.
 */
@RunWith(RobolectricTestRunner::class)
class PhoneEnterTest {

    private val server = SignInServer()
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

    private fun node(tag: String): SemanticsNode? = nodes().lastOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun shown(text: String): SemanticsNode? =
        nodes().lastOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun texts(tag: String) = node(tag)?.config?.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun click(node: SemanticsNode?) = node!!.config[SemanticsActions.OnClick].action!!.invoke()

    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < until) { "timed out; shown: " + nodes().mapNotNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } ?: n.config.getOrNull(SemanticsProperties.TestTag) } }
            Thread.sleep(20)
        }
    }

    @Test
    fun registrationTakesTheCountryFromTheSheetAndHandsTheNumberToTwoFactor() {
        val config = Config(server.baseUrl, processType = Config.ProcessType.REGISTRATION)
        val entry = Robolectric.buildActivity(AuthEntryActivity::class.java, EvtaTiaAuth.auth(ApplicationProvider.getApplicationContext(), config)).setup().get()

        waitFor { texts("auth.phone.country") == "Russia +7" }
        click(node("auth.phone.country"))
        waitFor { shown("Belarus") != null && shown("Country") != null }
        click(shown("Belarus"))
        waitFor { texts("auth.phone.country") == "Belarus +375" }
        node("auth.input")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("29 123-45-67"))
        waitFor { node("auth.continue")?.config?.getOrNull(SemanticsProperties.Disabled) == null }
        click(node("auth.continue"))

        // The server's two-factor step opens the two-factor part for the whole number.
        var started: Intent? = null
        waitFor { shadowOf(entry).nextStartedActivityForResult?.intent?.also { started = it } != null }
        assertEquals(EntryPointActivity::class.java.name, started!!.component!!.className)
        val twoFa = started!!.getParcelableExtra<ru.evtatia.sdk.two_fa.Config>("config")!!
        val code = server.lastCode("+375291234567")!!
        OkHttpClient().newCall(
            Request.Builder().url("${server.baseUrl}two-fa/${twoFa.processId}/confirm").header("X-Client-Id", "t")
                .post("{\"code\":\"$code\"}".toRequestBody("application/json".toMediaType())).build()
        ).execute().close()
        shadowOf(entry).receiveResult(started, Activity.RESULT_OK, Intent())
        // Confirmed, the phone's code step goes on to the e-mail.
        waitFor { shown("E-mail") != null }
    }

    private val russia = CountryCallingCode("+7", "RU", "Russia")

    private fun logic(effects: MutableList<PhoneEnterInput>, setPhone: suspend (String, String, String) -> Result<RegistrationValue>) =
        PhoneEnterBusinessLogic({ error("no state") }, { effects += it }, { error("no action") }, setPhone, { error("no code") })

    @Test
    fun rulesPrefillSendAndExpiry() = runBlocking {
        val effects = mutableListOf<PhoneEnterInput>()
        var sent: Triple<String, String, String>? = null
        val logic = logic(effects) { id, prefix, number -> sent = Triple(id, prefix, number); Result.success(Require2faPhone(id, "auth-1", true)) }
        val idle = Loading("", CountryCallingCode("", "", ""))

        // A prefilled number loses its calling code; none leaves the calling code alone.
        assertEquals(Content("9990001122", russia), logic(idle, LoadData(russia, ProcessType.REGISTRATION, "+79990001122", null)).state)
        assertEquals(CountryCodeOnly(russia), logic(idle, LoadData(russia, ProcessType.REGISTRATION, null, null)).state)

        // The number goes out with its code; the server's step goes on with the whole number.
        val sending = logic(Content(russia), CheckExpiration(ProcessType.REGISTRATION, "p-1", OffsetDateTime.now().plusMinutes(5), "9990001122"))
        assertTrue(sending.state is Loading)
        assertEquals(RegistrationPhoneSetSuccess(Require2faPhone("p-1", "auth-1", true)), sending.inputs[1]())
        assertEquals(Triple("p-1", "+7", "9990001122"), sent)
        logic(sending.state, RegistrationPhoneSetSuccess(Require2faPhone("p-1", "auth-1", true))).outputs.single()()
        assertEquals(ShowNextRegistrationStep(Require2faPhone("p-1", "auth-1", true), "+79990001122"), effects.last())

        // An expired process sends nothing and asks to start again; a refused number shows its failure.
        sent = null
        logic(Content("1", russia), CheckExpiration(ProcessType.REGISTRATION, "p-1", OffsetDateTime.now().minusMinutes(1), "1")).outputs.single()()
        assertEquals(ActionRegistrationExpired, effects.last())
        assertEquals(null, sent)
        val refused = FeatureFailure(RegistrationProcessError.ProcessExpired)
        logic(Content("1", russia), ShowFailure(refused)).outputs.single()()
        assertEquals(ShowError(refused), effects.last())
    }
}
