package ru.evtatia.sdk.kassa.payments.unbind

import android.os.Looper
import dagger.internal.b
import dagger.internal.d
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.kassa.payments.api.ApiException
import ru.evtatia.sdk.kassa.payments.api.PaymentsApi
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.metrics.EventReporter
import ru.evtatia.sdk.kassa.payments.unbind.di.ProvideUnbindInteractorFactory
import ru.evtatia.sdk.kassa.payments.unbind.di.ProvideUnbindRepositoryFactory
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindCardModule
import ru.evtatia.sdk.kassa.payments.unbind.di.UnbindCardViewModelFactory
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardAction
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardState
import ru.evtatia.sdk.march.RuntimeViewModel
import server.kassa.PaymentServer

@RunWith(RobolectricTestRunner::class)
class UnbindCardTest {

    private lateinit var server: PaymentServer
    private val events = mutableListOf<String>()
    private val handled = mutableListOf<Throwable>()

    @Before
    fun startServer() {
        server = PaymentServer.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** The UNBIND_CARD view model, wired as PaymentsComponent wires it. */
    @Suppress("UNCHECKED_CAST")
    private fun viewModel(): RuntimeViewModel<UnbindCardState, UnbindCardAction, Unit> {
        val module = UnbindCardModule()
        val testParameters = TestParameters()
        val apiClientProvider = b.a(d.a(PaymentsApi(testParameters.hostParameters.host, "shop-key", false)))
        val errorHandlerProvider = b.a(d.a(CoroutineExceptionHandler { _, e -> handled += e }))
        val reporterProvider = b.a(d.a(EventReporter { events += it }))
        val unbindRepositoryProvider = b.a(ProvideUnbindRepositoryFactory(module, d.a(testParameters), apiClientProvider))
        val unbindInteractorProvider = b.a(ProvideUnbindInteractorFactory(module, unbindRepositoryProvider, errorHandlerProvider))
        return UnbindCardViewModelFactory(module, reporterProvider, unbindInteractorProvider).get()
            as RuntimeViewModel<UnbindCardState, UnbindCardAction, Unit>
    }

    private fun unbind(id: String): List<UnbindCardState> {
        val vm = viewModel()
        val states = mutableListOf<UnbindCardState>()
        val collecting = GlobalScope.launch(Dispatchers.Unconfined) { vm.states.collect { states += it } }
        vm.handleAction(UnbindCardAction.Unbind(id))
        val deadline = System.currentTimeMillis() + 10_000
        while (states.none { it is UnbindCardState.Unbound || it is UnbindCardState.Failed } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        collecting.cancel()
        return states
    }

    @Test
    fun unbindingASavedCardRemovesItOnTheServer() {
        server.savedCards["pi-1"] = "4444"

        val states = unbind("pi-1")

        assertEquals(
            listOf(UnbindCardState.Content, UnbindCardState.Progress("pi-1"), UnbindCardState.Unbound("pi-1")),
            states,
        )
        assertFalse(server.savedCards.containsKey("pi-1"))
        assertEquals(listOf("unbindCard"), events)
    }

    @Test
    fun anUnknownCardEndsFailedAndGoesToTheErrorHandler() {
        val states = unbind("pi-missing")

        val failed = states.last() as UnbindCardState.Failed
        assertEquals("not_found", (failed.error as ApiException).code)
        assertEquals(listOf(failed.error), handled)
        assertTrue(states.contains(UnbindCardState.Progress("pi-missing")))
    }
}
