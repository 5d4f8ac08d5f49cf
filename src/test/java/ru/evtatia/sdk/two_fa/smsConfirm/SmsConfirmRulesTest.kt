package ru.evtatia.sdk.two_fa.smsConfirm

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.api.create2faApi
import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.exception.ActiveSessionIsExpiredFailure
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.exception.NoAttemptsLeftFailure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.exception.VelocityCheckFailure
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmReducer
import standin.twofa.TwoFaServer

/**
 * The rules the SMS confirmation rests on: how the server's answers become actions (error
 * mapping, attempts, the wait before a new code) and how the reducer moves between states.
 */
class SmsConfirmRulesTest {

    private val servers = mutableListOf<TwoFaServer>()

    @After
    fun stop() = servers.forEach { it.close() }

    private fun interactor(server: TwoFaServer) =
        SmsConfirmInteractor(AuthSessionRepository(create2faApi(server.baseUrl, OkHttpClient())))

    private fun server(codeSeconds: Long = 300) = TwoFaServer(codeSeconds = codeSeconds).also { servers += it }

    @Test
    fun serverAnswersBecomeActions() = runBlocking {
        val server = server()
        val process = server.startProcess(listOf("SMS"), "+70000000001", "user@example.org")
        val sms = interactor(server)

        val started = sms.startSession(process) as SmsConfirm.Action.SessionStartSuccess
        assertEquals(3, started.session.attemptsLeft)
        assertEquals(6, started.session.codeLength)
        assertEquals("+70000000001", started.session.phone)

        // A new code is refused until the session's timer runs out.
        val again = sms.startSession(process) as SmsConfirm.Action.SessionStartFail
        assertEquals(VelocityCheckFailure.INSTANCE, again.failure)

        val code = server.lastCode(process)!!
        val wrong = (if (code[0] == '0') "1" else "0") + code.drop(1)
        assertEquals(SmsConfirm.Action.ConfirmFail(InvalidSecretFailure.INSTANCE, 2), sms.confirmSms(process, wrong, 3))
        assertEquals(SmsConfirm.Action.ConfirmFail(InvalidSecretFailure.INSTANCE, 1), sms.confirmSms(process, wrong, 2))
        assertEquals(SmsConfirm.Action.ConfirmFail(NoAttemptsLeftFailure.INSTANCE, 1), sms.confirmSms(process, wrong, 1))
        assertEquals(SmsConfirm.Action.ConfirmFail(NoAttemptsLeftFailure.INSTANCE, 1), sms.confirmSms(process, code, 1))
    }

    @Test
    fun expiredCodeAndRightCode() = runBlocking {
        val expiring = server(codeSeconds = 0)
        val process = expiring.startProcess(listOf("SMS"), "+70000000002", "user@example.org")
        val sms = interactor(expiring)
        sms.startSession(process)
        Thread.sleep(20)
        assertEquals(
            SmsConfirm.Action.ConfirmFail(ActiveSessionIsExpiredFailure.INSTANCE, 3),
            sms.confirmSms(process, expiring.lastCode(process)!!, 3),
        )

        val server = server()
        val other = server.startProcess(listOf("SMS"), "+70000000003", "user@example.org")
        val right = interactor(server)
        right.startSession(other)
        assertEquals(SmsConfirm.Action.ConfirmSuccess, right.confirmSms(other, server.lastCode(other)!!, 3))
        assertTrue(server.isConfirmed(other))
    }

    private val session = SessionSms(3, 6, LocalDateTime.now().plusMinutes(1), "+70000000001")
    private val effects = mutableListOf<SmsConfirm.Effect>()
    private val reducer = SmsConfirmReducer(
        reducer = { SmsConfirm.Action.ShowHelp },
        effectHandler = { effects += it },
        inputHandler = { SmsConfirm.Action.ShowHelp },
        sessionGateway = SmsConfirmInteractor(AuthSessionRepository(create2faApi("http://localhost:1/", OkHttpClient()))),
        analyticsLogger = null,
    )

    /** What the Out's input at [index] gives (the inputs race; the first one to answer wins). */
    private fun Out<SmsConfirm.State, SmsConfirm.Action>.input(index: Int) = runBlocking { inputs[index]() }

    @Test
    fun reducerMovesBetweenStates() {
        val content = SmsConfirm.State.Content("p", session, "")

        // A partial code is kept; a full one is sent for checking.
        assertEquals(SmsConfirm.Action.UpdateCode("123"), reducer(content, SmsConfirm.Action.CodeChanged("123")).input(0))
        assertEquals(SmsConfirm.Action.ConfirmCode("123456"), reducer(content, SmsConfirm.Action.CodeChanged("123456")).input(0))
        assertEquals(content.copy(code = "123"), reducer(content, SmsConfirm.Action.UpdateCode("123")).state)
        assertEquals(
            SmsConfirm.State.Confirm("p", session, "123456"),
            reducer(content, SmsConfirm.Action.ConfirmCode("123456")).state,
        )

        // A refused code shows its failure with the attempts the answer left.
        val confirm = SmsConfirm.State.Confirm("p", session, "123456")
        val error = reducer(confirm, SmsConfirm.Action.ConfirmFail(InvalidSecretFailure.INSTANCE, 2)).state
        assertEquals(SmsConfirm.State.Error("p", session.copy(attemptsLeft = 2), "", InvalidSecretFailure.INSTANCE), error)

        // Typing again leaves the error; a full code from the error state is checked at once.
        val retyped = reducer(error, SmsConfirm.Action.CodeChanged("654321"))
        assertEquals(SmsConfirm.State.Content("p", session.copy(attemptsLeft = 2), "654321"), retyped.state)
        assertEquals(SmsConfirm.Action.ConfirmCode("654321"), retyped.input(1))
        assertEquals(SmsConfirm.Action.UpdateCode("65"), reducer(error, SmsConfirm.Action.CodeChanged("65")).input(1))

        // A technical failure goes back to typing and shows the failure once.
        val failure = TechnicalFailure("down")
        val technical = reducer(confirm, SmsConfirm.Action.TechnicalFail(failure))
        assertEquals(SmsConfirm.State.Content("p", session, ""), technical.state)
        runBlocking { technical.outputs.forEach { it() } }
        assertEquals(listOf<SmsConfirm.Effect>(SmsConfirm.Effect.ShowFailure(failure)), effects)

        // The right code closes with success; a new code restarts the session.
        runBlocking { reducer(confirm, SmsConfirm.Action.ConfirmSuccess).outputs.forEach { it() } }
        assertEquals(SmsConfirm.Effect.ConfirmSmsSuccess, effects.last())
        assertEquals(SmsConfirm.State.Init("p"), reducer(error, SmsConfirm.Action.RestartSession).state)
    }
}
