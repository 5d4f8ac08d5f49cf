package ru.evtatia.sdk.march

import android.os.Looper
import com.fasterxml.jackson.databind.node.TextNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Headers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ApiResponse
import ru.evtatia.sdk.core_api.ArgumentRuleViolationErrorResponse
import ru.evtatia.sdk.core_api.ProcessApiResponseBody
import ru.evtatia.sdk.core_api.TechnicalErrorResponse
import ru.evtatia.sdk.two_fa.api.Class2faApi
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.method.GetAuthContextApiResponse
import ru.evtatia.sdk.two_fa.api.method.ListAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.ListAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiRequest
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType
import ru.evtatia.sdk.two_fa.api.model.SessionApi
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.Action
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.Effect
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm.State
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmReducer

/**
 * The SMS confirmation feature of the two-factor part, run as its screen runs it: the reducer
 * inside a RuntimeViewModel, actions from the screen, states and effects back to it.
 */
@RunWith(RobolectricTestRunner::class)
class RuntimeViewModelTest {

    private val scope = CoroutineScope(Dispatchers.Main)

    @After
    fun cancel() = scope.cancel()

    /** The API calls run on the IO dispatcher: let them answer, then run what they post back. */
    private fun idle() = repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }

    /** Runs the main looper until [check] gives a value; the API calls run on the IO dispatcher. */
    private fun <T> await(check: () -> T?): T {
        val deadline = System.currentTimeMillis() + 5_000
        while (true) {
            idle()
            check()?.let { return it }
            if (System.currentTimeMillis() > deadline) throw AssertionError("nothing came in time")
            Thread.sleep(10)
        }
    }

    private fun <T> awaitLast(states: List<State>, check: (State?) -> T?): T = await { check(states.lastOrNull()) }

    /** The two-factor server's answers, in order, for session starts and code checks. */
    private class Server(
        val starts: MutableList<ApiResponse<StartAuthSessionApiResponse, ProcessApiResponseBody, ApiErrorBodyResponse>>,
        val checks: MutableList<ApiResponse<CheckAuthSessionApiResponse, ProcessApiResponseBody, ApiErrorBodyResponse>>,
    ) : Class2faApi {
        val checkedCodes = mutableListOf<String>()

        override fun authSessionStartPost(request: StartAuthSessionApiRequest) = starts.removeAt(0)

        override fun authSessionCheckPost(request: CheckAuthSessionApiRequest) =
            checks.removeAt(0).also { checkedCodes += request.secret }

        override fun authContextAuthProcessIdGet(authProcessId: String):
            ApiResponse<GetAuthContextApiResponse, ProcessApiResponseBody, ApiErrorBodyResponse> = error("not asked")

        override fun authSessionListPost(request: ListAuthSessionApiRequest):
            ApiResponse<ListAuthSessionApiResponse, ProcessApiResponseBody, ApiErrorBodyResponse> = error("not asked")
    }

    private val started = ApiResponse.Success(
        StartAuthSessionApiResponse("p1", SessionApi(ApiSessionType.SMS, 3, 4, "2026-12-17T12:00:00", phone = "+70000000001")),
        Headers.headersOf(),
    )

    private fun model(server: Server): RuntimeViewModel<State, Action, Effect> {
        val interactor = SmsConfirmInteractor(AuthSessionRepository(server))
        return RuntimeViewModel(
            "SmsConfirm",
            { Out(State.Init("p1")) { input { showState(state) }; input { interactor.startSession("p1") } } },
            { SmsConfirmReducer(showState, showEffect, source, interactor, null) },
        )
    }

    private fun statesOf(model: RuntimeViewModel<State, Action, Effect>): List<State> =
        mutableListOf<State>().also { seen -> scope.launch { model.states.collect { seen += it } } }

    @Test
    fun aWrongCodeThenTheRightOneConfirmsOnce() {
        val server = Server(
            starts = mutableListOf(started),
            checks = mutableListOf(
                ApiResponse.Error(ArgumentRuleViolationErrorResponse(TextNode("INVALID_SECRET"), "code", null)),
                ApiResponse.Success(CheckAuthSessionApiResponse("p1"), Headers.headersOf()),
            ),
        )
        val model = model(server)
        val states = statesOf(model)

        val content = awaitLast(states) { it as? State.Content }
        assertEquals("+70000000001", content.session.phone)
        assertEquals(3, content.session.attemptsLeft)

        model.handleAction(Action.ConfirmCode("1111"))
        val error = awaitLast(states) { it as? State.Error }
        assertEquals(2, error.session.attemptsLeft)

        model.handleAction(Action.CodeChanged("22"))
        assertEquals("22", awaitLast(states) { it as? State.Content }.code)

        model.handleAction(Action.ConfirmCode("2222"))
        assertEquals(Effect.ConfirmSmsSuccess, await { model.effects.tryReceive().getOrNull() })
        idle()
        assertEquals(listOf("1111", "2222"), server.checkedCodes)
        assertTrue(model.effects.tryReceive().isFailure)
    }

    @Test
    fun aFailedStartShowsTheErrorAndARestartStartsAgain() {
        val server = Server(
            starts = mutableListOf(ApiResponse.Error(TechnicalErrorResponse(null, "down")), started),
            checks = mutableListOf(),
        )
        val model = model(server)
        val states = statesOf(model)
        awaitLast(states) { it as? State.InitialError }

        model.handleAction(Action.RestartSession)
        awaitLast(states) { it as? State.Content }

        assertTrue(states.any { it is State.Init })
        assertTrue(model.effects.tryReceive().isFailure)
    }
}
