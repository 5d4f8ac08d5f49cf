package ru.evtatia.sdk.two_fa.emailConfirm

import android.os.Bundle
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.march.RuntimeViewModel
import ru.evtatia.sdk.two_fa.api.create2faApi
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Action
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.Effect
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm.State
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmFactory
import ru.evtatia.sdk.two_fa.emailConfirm.impl.EmailConfirmRepositoryEffects
import ru.evtatia.sdk.two_fa.exception.InvalidSecretFailure
import ru.evtatia.sdk.two_fa.repository.AuthSessionRepository
import standin.twofa.TwoFaServer

/**
 * The e-mail confirmation, its view model built by its factory, against the two-factor server
 * stand-in: the session starts, a wrong code is refused with one attempt less, the code from the
 * e-mail confirms; a failed start is kept for a recreated screen.
 */
@RunWith(RobolectricTestRunner::class)
class EmailConfirmTest {

    private val server = TwoFaServer()

    @After
    fun stop() = server.close()

    /** The screen's view model as the e-mail route builds it, on [host]'s store and saved state. */
    @Suppress("UNCHECKED_CAST")
    private fun feature(processId: String, host: ComponentActivity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()): RuntimeViewModel<State, Action, Effect> {
        val effects = EmailConfirmRepositoryEffects(AuthSessionRepository(create2faApi(server.baseUrl, OkHttpClient())))
        return ViewModelProvider(host, EmailConfirmFactory(processId, effects, null, host))["EmailConfirm:$processId", RuntimeViewModel::class.java]
            as RuntimeViewModel<State, Action, Effect>
    }

    private fun <T> ReceiveChannel<T>.next(): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            tryReceive().getOrNull()?.let { return it }
            Thread.sleep(10)
        }
        error("no item")
    }

    @Test
    fun confirmsEmailSession() {
        val processId = server.startProcess(listOf("EMAIL"), "+70000000004", "user@example.org")
        val feature = feature(processId)
        val states = Channel<State>(Channel.UNLIMITED)
        val collector = MainScope()
        collector.launch { feature.states.collect { states.send(it) } }

        assertTrue(states.next() is State.Init)
        val content = states.next() as State.Content
        assertEquals("user@example.org", content.session.email)
        val code = server.lastCode(processId)!!
        assertEquals("user@example.org", server.outbox.last().to)

        // A full code enables sending; a wrong one costs one attempt.
        val wrong = (if (code[0] == '0') "1" else "0") + code.drop(1)
        feature.handleAction(Action.CodeChanged(wrong))
        assertEquals(true, (states.next() as State.Content).confirmEnabled)
        feature.handleAction(Action.ConfirmCode)
        assertTrue(states.next() is State.Confirm)
        val error = states.next() as State.Error
        assertEquals(InvalidSecretFailure.INSTANCE, error.failure)
        assertEquals(2, error.session.attemptsLeft)

        feature.handleAction(Action.CodeChanged(code.take(3)))
        assertEquals(false, (states.next() as State.Content).confirmEnabled)
        feature.handleAction(Action.CodeChanged(code))
        states.next()
        feature.handleAction(Action.ConfirmCode)
        assertEquals(Effect.ConfirmSuccess, feature.effects.next())
        assertTrue(server.isConfirmed(processId))
        collector.cancel()
    }

    @Test
    fun failedStartIsWhatARecreatedScreenShows() {
        val first = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val states = Channel<State>(Channel.UNLIMITED)
        val collector = MainScope()
        collector.launch { feature("no-such-process", first.get()).states.collect { states.send(it) } }
        assertTrue(states.next() is State.Init)
        val failed = states.next() as State.InitialError

        // The process is gone and comes back from its saved state: the screen starts on the
        // failure (its retry starts the session again), not on a new start.
        shadowOf(Looper.getMainLooper()).idle()
        val saved = Bundle()
        first.saveInstanceState(saved)
        val second = Robolectric.buildActivity(ComponentActivity::class.java).setup(saved)
        collector.launch { feature("no-such-process", second.get()).states.collect { states.send(it) } }
        val restored = states.next() as State.InitialError
        assertEquals(failed.failure.javaClass, restored.failure.javaClass)
        collector.cancel()
    }
}
