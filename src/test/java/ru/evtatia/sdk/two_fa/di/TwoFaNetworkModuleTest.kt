package ru.evtatia.sdk.two_fa.di

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.InvalidTokenFailure
import standin.twofa.TwoFaServer

/**
 * The repository the screens get from the network module carries the config's access token: the
 * server reads the process's context with the right token and refuses another one.
 */
@RunWith(RobolectricTestRunner::class)
class TwoFaNetworkModuleTest {

    private val server = TwoFaServer()

    @After
    fun stop() = server.close()

    private fun repository(processId: String, token: String?) = TwoFaNetworkModule(
        TwoFaModuleMarker(),
        ApplicationProvider.getApplicationContext(),
        Config(processId, server.baseUrl, token),
    ).createRepository()

    @Test
    fun accessTokenReachesServer() = runBlocking {
        val processId = server.startProcess(listOf("EMAIL", "SMS"), "+70000000006", "user@example.org", token = "token-1")

        val context = repository(processId, "token-1").getAuthContext(processId).getOrThrow()
        assertEquals(listOf(SessionType.EMAIL, SessionType.SMS), context.availableSessionOptions)

        assertEquals(InvalidTokenFailure.INSTANCE, repository(processId, "token-2").getAuthContext(processId).exceptionOrNull())
        assertEquals(InvalidTokenFailure.INSTANCE, repository(processId, null).getAuthContext(processId).exceptionOrNull())
    }
}
