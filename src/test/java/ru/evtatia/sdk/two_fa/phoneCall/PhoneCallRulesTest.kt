package ru.evtatia.sdk.two_fa.phoneCall

import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.threeten.bp.LocalDateTime
import ru.evtatia.sdk.march.Out
import ru.evtatia.sdk.two_fa.api.create2faApi
import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.NoAttemptsLeftFailure
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractorImpl
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallReducer
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository

/**
 * The phone call rules: a code of the session's length is checked at once, and asking for another
 * way goes on to the process's next session kind, or starts a new call when there is none.
 */
class PhoneCallRulesTest {

    private val session = SessionPhoneCall(3, 4, LocalDateTime.now().plusMinutes(1), "+70000000005")
    private val effects = mutableListOf<PhoneCall.Effect>()
    private val reducer = PhoneCallReducer(
        stateEffect = { PhoneCall.Action.RestartSession },
        showEffect = { effects += it },
        skipEffect = { PhoneCall.Action.RestartSession },
        sessionService = PhoneCallInteractorImpl(AuthSessionRepository(create2faApi("http://localhost:1/", OkHttpClient()))),
        analyticsLogger = null,
    )

    private fun Out<PhoneCall.State, PhoneCall.Action>.input(index: Int) = runBlocking { inputs[index]() }

    @Test
    fun codeAndNextSession() {
        val content = PhoneCall.State.Content("p", session, "", SessionType.SMS)
        assertEquals(PhoneCall.Action.UpdateCode("12"), reducer(content, PhoneCall.Action.CodeChanged("12")).input(0))
        assertEquals(PhoneCall.Action.ConfirmCode("1234"), reducer(content, PhoneCall.Action.CodeChanged("1234")).input(0))

        // Another way: the next kind when the process has one, else a new call.
        assertEquals(
            PhoneCall.Action.ForwardToNextAvailableSession,
            reducer(content, PhoneCall.Action.NextAvailableSession).input(0),
        )
        val error = PhoneCall.State.Error("p", session, "", NoAttemptsLeftFailure.INSTANCE, null)
        assertEquals(PhoneCall.Action.RestartSession, reducer(error, PhoneCall.Action.NextAvailableSession).input(0))

        runBlocking { reducer(content, PhoneCall.Action.ForwardToNextAvailableSession).outputs.forEach { it() } }
        assertEquals(listOf<PhoneCall.Effect>(PhoneCall.Effect.ForwardToNextAvailableSession(SessionType.SMS)), effects)
    }
}
