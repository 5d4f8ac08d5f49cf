package ru.evtatia.sdk.kassa.payments.paymentAuth

import android.os.Looper
import dagger.internal.b
import dagger.internal.d
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Credentials
import okhttp3.OkHttpClient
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
import ru.evtatia.sdk.kassa.payments.api.ApiException
import ru.evtatia.sdk.kassa.payments.api.failures.ApiFailureMapper
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.config.Config
import ru.evtatia.sdk.kassa.payments.config.ConfigRepository
import ru.evtatia.sdk.kassa.payments.http.HostResolver
import ru.evtatia.sdk.kassa.payments.metrics.EventReporter
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthModule
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.PaymentAuthViewModelFactory
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProvidePaymentAuthApiFactory
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProvidePaymentAuthGatewayFactory
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProvidePaymentAuthInteractorFactory
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProvidePaymentAuthProcessFactory
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProvidePaymentAuthRepositoryFactory
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProvidePaymentAuthSessionFactory
import ru.evtatia.sdk.kassa.payments.paymentAuth.di.ProvideProcessPaymentAuthInteractorFactory
import ru.evtatia.sdk.march.RuntimeViewModel
import server.kassa.PaymentServer
import java.math.BigDecimal
import java.time.Clock
import java.util.Currency

@RunWith(RobolectricTestRunner::class)
class PaymentAuthTest {

    private lateinit var server: PaymentServer
    private lateinit var repository: PaymentAuthRepository
    private lateinit var viewModel: RuntimeViewModel<PaymentAuthState, PaymentAuthAction, PaymentAuthEffect>
    private val events = mutableListOf<String>()
    private val states = mutableListOf<PaymentAuthState>()

    /** The PAYMENT_AUTH view model, wired as PaymentsComponent wires it. */
    @Before
    @Suppress("UNCHECKED_CAST")
    fun startServerAndViewModel() {
        server = PaymentServer.start()
        val module = PaymentAuthModule
        val testParametersProvider = d.a(TestParameters())
        val hostResolver = HostResolver(true, TestParameters().hostParameters, ConfigRepository { Config("") })
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", Credentials.basic("shop-key", "")).build()) }
            .build()
        val paymentAuthRepositoryProvider = b.a(ProvidePaymentAuthRepositoryFactory(module, testParametersProvider, d.a(Any())))
        val paymentAuthApiProvider = b.a(ProvidePaymentAuthApiFactory(module, d.a(hostResolver), d.a(okHttpClient), d.a(ApiFailureMapper())))
        val paymentAuthGatewayProvider = b.a(ProvidePaymentAuthGatewayFactory(module, d.a(Clock.systemUTC()), d.a(Any()), paymentAuthApiProvider))
        val paymentAuthSessionProvider = b.a(ProvidePaymentAuthSessionFactory(module, testParametersProvider, paymentAuthGatewayProvider))
        val paymentAuthInteractorProvider = b.a(ProvidePaymentAuthInteractorFactory(module, paymentAuthSessionProvider))
        val paymentAuthProcessProvider = b.a(ProvidePaymentAuthProcessFactory(module, testParametersProvider, paymentAuthGatewayProvider))
        val processInteractorProvider = b.a(ProvideProcessPaymentAuthInteractorFactory(module, paymentAuthProcessProvider, d.a(Any()),
            paymentAuthRepositoryProvider, d.a(Any())))
        viewModel = PaymentAuthViewModelFactory(module, paymentAuthInteractorProvider, processInteractorProvider,
            b.a(d.a(EventReporter { events += it }))).get() as RuntimeViewModel<PaymentAuthState, PaymentAuthAction, PaymentAuthEffect>
        repository = paymentAuthRepositoryProvider.get() as PaymentAuthRepository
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
        val deadline = System.currentTimeMillis() + 10_000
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
