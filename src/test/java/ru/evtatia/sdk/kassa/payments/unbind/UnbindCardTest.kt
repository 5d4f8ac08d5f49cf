package ru.evtatia.sdk.kassa.payments.unbind

import android.os.Looper
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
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
import org.robolectric.shadows.ShadowLog
import ru.evtatia.sdk.kassa.payments.api.ApiException
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters
import ru.evtatia.sdk.kassa.payments.di.CheckoutGraph
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardAction
import ru.evtatia.sdk.kassa.payments.unbind.impl.UnbindCardState
import ru.evtatia.sdk.march.RuntimeViewModel
import server.kassa.PaymentServer
import java.math.BigDecimal
import java.util.Currency

@RunWith(RobolectricTestRunner::class)
class UnbindCardTest {

    private lateinit var server: PaymentServer
    /** The events and the handled failures the graph's reporter and error handler logged. */
    private val events get() = ShadowLog.getLogsForTag("Checkout").filter { it.type == Log.DEBUG }.map { it.msg }
    private val handled get() = ShadowLog.getLogsForTag("Checkout").filter { it.type == Log.ERROR }.map { it.throwable }

    @Before
    fun startServer() {
        server = PaymentServer.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** The UNBIND_CARD view model, from the payment's graph. */
    @Suppress("UNCHECKED_CAST")
    private fun viewModel(): RuntimeViewModel<UnbindCardState, UnbindCardAction, Unit> {
        val parameters = PaymentParameters(
            Amount(BigDecimal("100.00"), Currency.getInstance("RUB")), "Gems", "100 gems", "shop-key", "shop-1", SavePaymentMethod.OFF,
        )
        val component = CheckoutGraph.createPaymentsComponent(ApplicationProvider.getApplicationContext(), parameters, TestParameters(), UiParameters())
        return ViewModelProvider(ViewModelStore(), component.viewModelFactory()).get("UNBIND_CARD", RuntimeViewModel::class.java)
            as RuntimeViewModel<UnbindCardState, UnbindCardAction, Unit>
    }

    private fun unbind(id: String): List<UnbindCardState> {
        val vm = viewModel()
        val states = mutableListOf<UnbindCardState>()
        val collecting = GlobalScope.launch(Dispatchers.Unconfined) { vm.states.collect { states += it } }
        vm.handleAction(UnbindCardAction.Unbind(id))
        val deadline = System.currentTimeMillis() + 30_000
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
