package ru.evtatia.sdk.kassa.payments.paymentAuth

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
import org.junit.Assert.assertNull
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
import ru.evtatia.sdk.march.RuntimeViewModel
import server.kassa.PaymentServer
import java.math.BigDecimal
import java.util.Currency

@RunWith(RobolectricTestRunner::class)
class PaymentAuthTest {

    private lateinit var server: PaymentServer
    private lateinit var repository: PaymentAuthRepository
    private lateinit var viewModel: RuntimeViewModel<PaymentAuthState, PaymentAuthAction, PaymentAuthEffect>
    /** The events the graph's reporter logged. */
    private val events get() = ShadowLog.getLogsForTag("Checkout").filter { it.type == Log.DEBUG }.map { it.msg }
    private val states = mutableListOf<PaymentAuthState>()

    /** The PAYMENT_AUTH view model, from the payment's graph. */
    @Before
    @Suppress("UNCHECKED_CAST")
    fun startServerAndViewModel() {
        server = PaymentServer.start()
        val parameters = PaymentParameters(
            Amount(BigDecimal("1500.00"), Currency.getInstance("RUB")), "Gems", "1500 gems", "shop-key", "shop-1", SavePaymentMethod.OFF,
        )
        val component = CheckoutGraph.createPaymentsComponent(ApplicationProvider.getApplicationContext(), parameters, TestParameters(), UiParameters())
        viewModel = ViewModelProvider(ViewModelStore(), component.viewModelFactory()).get("PAYMENT_AUTH", RuntimeViewModel::class.java)
            as RuntimeViewModel<PaymentAuthState, PaymentAuthAction, PaymentAuthEffect>
        repository = component.paymentAuthRepositoryProvider.get() as PaymentAuthRepository
        GlobalScope.launch(Dispatchers.Unconfined) { viewModel.states.collect { states += it } }
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /** Gives [action] and waits for a state it leads to. */
    private fun act(action: PaymentAuthAction, test: (PaymentAuthState) -> Boolean): PaymentAuthState {
        val seen = states.size
        viewModel.handleAction(action)
        return awaitState(seen, test)
    }

    /** Waits for a state shown after the first [seen] ones. */
    private fun awaitState(seen: Int, test: (PaymentAuthState) -> Boolean): PaymentAuthState {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            states.drop(seen).firstOrNull(test)?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no such state after $states")
    }

    private fun startSession(): PaymentAuthSession {
        awaitState(0) { it == JsonPayload }
        val start = PaymentAuthAction.Start(Amount(BigDecimal("1500.00"), Currency.getInstance("RUB")), true)
        return (act(start) { it is PaymentAuthState.InputCode } as PaymentAuthState.InputCode).session
    }

    @Test
    fun theCodeSentForTheAmountAuthorizesThePayment() {
        val session = startSession()
        assertEquals(6, session.codeLength)

        val code = PaymentAuthAction.Code(server.paymentAuthCodes.getValue(session.id))

        val success = act(code) { it is PaymentAuthState.Success } as PaymentAuthState.Success
        assertTrue(success.token.token.startsWith("pat_"))
        assertEquals(success.token, repository.paymentAuthToken)
        assertEquals(PaymentAuthEffect.Authorized(success.token), viewModel.effects.tryReceive().getOrNull())
        assertEquals(listOf("paymentAuthStart", "paymentAuthSuccess"), events)
        assertFalse(server.paymentAuthCodes.containsKey(session.id))
    }

    @Test
    fun aWrongCodeAsksAgainAndTheThirdBreaksTheSession() {
        val session = startSession()

        val wrong = PaymentAuthAction.Code("wrong")
        assertEquals(PaymentAuthState.InputCode(session, true), act(wrong) { it is PaymentAuthState.InputCode })
        act(wrong) { it is PaymentAuthState.InputCode }

        val error = act(wrong) { it is PaymentAuthState.Error } as PaymentAuthState.Error
        assertEquals("session_expired", (error.error as ApiException).code)
        assertNull(repository.paymentAuthToken)
        assertEquals(
            listOf("paymentAuthStart", "paymentAuthWrongCode", "paymentAuthWrongCode", "paymentAuthFail"),
            events,
        )
    }
}
