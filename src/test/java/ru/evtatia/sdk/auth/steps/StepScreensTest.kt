package ru.evtatia.sdk.auth.steps

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.ProcessType
import ru.evtatia.sdk.auth.confirmationHelp.impl.ConfirmationHelpViewModelFactory
import ru.evtatia.sdk.auth.confirmationHelp.presentation.ConfirmationHelpController
import ru.evtatia.sdk.auth.confirmationHelp.presentation.HelpScreenTestTags
import ru.evtatia.sdk.auth.password.finish.impl.PasswordFinishViewModelFactory
import ru.evtatia.sdk.auth.password.finish.presentation.PasswordFinishController
import ru.evtatia.sdk.auth.router.AuthRoute
import ru.evtatia.sdk.auth.router.auth.AuthRouter
import ru.evtatia.sdk.guiCompose.theme.YooTheme
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmationEffect
import ru.evtatia.sdk.auth.waitConfirm.WaitConfirmationEstimated
import ru.evtatia.sdk.auth.waitConfirm.impl.WaitConfirmationViewModel
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.login.method.LoginAcquireAuthorizationResponse
import ru.evtatia.sdk.auth.api.model.ErrorMaxWrongPasswordAttemptsReached
import ru.evtatia.sdk.auth.api.model.FeatureFailure
import ru.evtatia.sdk.auth.finishing.success.impl.AuthFinishingSuccessInteractor
import ru.evtatia.sdk.auth.finishing.success.impl.AuthFinishingSuccessViewModelFactory
import ru.evtatia.sdk.auth.finishing.success.presentation.AuthFinishingSuccessController
import ru.evtatia.sdk.auth.utils.ErrorMessageProvider

/**
 * The step screens as the sign-in entry hosts them: each screen's controller over its feature, in
 * an activity, with the sign-in router.
 */
@RunWith(RobolectricTestRunner::class)
class StepScreensTest {

    private val roots = mutableListOf<ViewRootForTest>()

    @Before
    fun collectRoots() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
    }

    @After
    fun stop() {
        ViewRootForTest.onViewCreatedCallback = null
    }

    private fun nodes(): List<SemanticsNode> = roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun withText(text: String): SemanticsNode? =
        nodes().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }

    private fun tagged(tag: String): SemanticsNode? = nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    private fun idle() = repeat(3) { shadowOf(Looper.getMainLooper()).idle() }

    /** Runs the main looper until [done] holds; frames and coroutines may need several turns. */
    private fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < until) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <S, A, E> model(factory: ViewModelProvider.Factory): RuntimeViewModel<S, A, E> =
        factory.create(ViewModel::class.java) as RuntimeViewModel<S, A, E>

    @Test
    fun passwordFinishLeadsBackToSignInOrClosesWithTheResult() {
        val router = AuthRouter(AuthRoute.AuthLoading()) {}
        router.navigateTo(AuthRoute.AuthLoading(), AuthRoute.PasswordFinish(ProcessType.PASSWORD_RECOVERY))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            YooTheme {
                PasswordFinishController(
                    model(PasswordFinishViewModelFactory()),
                    AuthRoute.PasswordFinish(ProcessType.PASSWORD_RECOVERY),
                    Config("http://localhost/", productType = Config.ProductType.WEBBANKIR),
                    router,
                )
            }
        }
        waitFor { tagged("EmptyStateLarge.title") != null }
        assertEquals("Password changed", tagged("EmptyStateLarge.title")?.config?.get(SemanticsProperties.Text)?.joinToString { it.text })

        // The main button closes the flow with the finish result.
        withText("Sign in")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { activity.isFinishing }
        assertEquals(100, shadowOf(activity).resultCode)

        // Close: sign in again with the new password; the screen goes blank meanwhile.
        tagged("TopBar.back")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { withText("Sign in") == null }
        assertEquals(listOf<AuthRoute>(AuthRoute.AuthLoading()), router.backStack.value)
        assertEquals(null, withText("Sign in"))
    }

    @Test
    fun confirmationHelpShowsTheRouteTextsAndOpensTheFeedbackPage() {
        val router = AuthRouter(AuthRoute.AuthLoading()) {}
        val help = AuthRoute.ConfirmationHelp("No code?", "Check the number")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            YooTheme {
                ConfirmationHelpController(
                    model(ConfirmationHelpViewModelFactory()),
                    help,
                    true,
                    router,
                )
            }
        }
        waitFor { tagged(HelpScreenTestTags.DESCRIPTION_TEXT) != null }
        assertEquals("Check the number", tagged(HelpScreenTestTags.DESCRIPTION_TEXT)?.config?.get(SemanticsProperties.Text)?.joinToString { it.text })
        tagged(HelpScreenTestTags.SUPPORT_BUTTON)!!.config[SemanticsActions.OnClick].action!!.invoke()
        var opened: Intent? = null
        waitFor { opened = shadowOf(activity).nextStartedActivity; opened != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertTrue(opened!!.dataString!!.endsWith("#feedback"))
    }

    @Test
    fun waitForConfirmationGoesOnOnceTheEstimatedTimeHasCome() {
        val now = org.threeten.bp.OffsetDateTime.parse("2026-01-01T10:00:00Z")
        val estimation = now.plusSeconds(90)
        val model = model<Any, Any, Any>(WaitConfirmationViewModel(estimation) { now })
        idle()
        assertEquals(null, model.effects.tryReceive().getOrNull())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(89))
        assertEquals(null, model.effects.tryReceive().getOrNull())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(WaitConfirmationEffect, model.effects.tryReceive().getOrNull())
        val shown = kotlinx.coroutines.runBlocking { model.states.first() }
        assertEquals(WaitConfirmationEstimated(estimation), shown)
    }

    @Test
    fun finishingSuccessShowsTheAcquireErrorThenRetriesAndHandsOnTheToken() {
        var asked = 0
        val interactor = AuthFinishingSuccessInteractor(
            { _ ->
                Result.success(
                    if (asked++ == 0) LoginAcquireAuthorizationResponse(null, ErrorMaxWrongPasswordAttemptsReached)
                    else LoginAcquireAuthorizationResponse("token-1", null)
                )
            },
            { Result.success(UserAccount("uid-1", "Ann")) },
        )
        val finished = mutableListOf<String>()
        val router = AuthRouter(AuthRoute.AuthLoading()) {}
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val messages = ErrorMessageProvider(activity)
        activity.setContent {
            YooTheme {
                AuthFinishingSuccessController(
                    model(AuthFinishingSuccessViewModelFactory(interactor)),
                    AuthRoute.AuthFinishingSuccess("p-1", ProcessType.LOGIN),
                    messages,
                    router,
                ) { token, _ -> finished += token }
            }
        }
        // The process error is the screen's message, with a retry.
        val message = messages.failureMessage(FeatureFailure(ErrorMaxWrongPasswordAttemptsReached))
        waitFor { withText(message) != null }
        tagged("auth.finishing.retry")!!.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor { finished.isNotEmpty() }
        assertEquals(listOf("token-1"), finished)
    }
}
