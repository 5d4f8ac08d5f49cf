package ru.evtatia.sdk.kassa.payments.di

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.AuthEntryActivity
import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod
import ru.evtatia.sdk.kassa.payments.checkoutParameters.TestParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.UiParameters
import ru.evtatia.sdk.kassa.payments.di.component.PaymentsComponent
import ru.evtatia.sdk.kassa.payments.secure.SecureAuthStorage
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeAction
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeEffect
import ru.evtatia.sdk.kassa.payments.tokenize.TokenizeState
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthAction
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthEffect
import ru.evtatia.sdk.kassa.payments.userAuth.UserAuthState
import ru.evtatia.sdk.march.RuntimeViewModel
import server.kassa.PaymentServer
import java.math.BigDecimal
import java.util.Currency

/** The entries of PaymentsComponent.viewModelFactory(), built by the payment's graph. */
@RunWith(RobolectricTestRunner::class)
class PaymentsComponentTest {

    private lateinit var server: PaymentServer
    private lateinit var component: PaymentsComponent
    private lateinit var viewModels: ViewModelProvider

    @Before
    fun buildGraph() {
        server = PaymentServer.start()
        val parameters = PaymentParameters(
            Amount(BigDecimal("100.00"), Currency.getInstance("RUB")), "Gems", "100 gems", "shop-key", "shop-1",
            SavePaymentMethod.OFF, userPhoneNumber = "+79990000000",
        )
        component = CheckoutGraph.createPaymentsComponent(ApplicationProvider.getApplicationContext(), parameters, TestParameters(), UiParameters())
        viewModels = ViewModelProvider(ViewModelStore(), component.viewModelFactory())
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <S, A, E> viewModel(key: String) = viewModels.get(key, RuntimeViewModel::class.java) as RuntimeViewModel<S, A, E>

    /** Gives [action] to [vm] and waits for a state that passes [test]. */
    private fun <S, A> act(vm: RuntimeViewModel<S, A, *>, action: A, test: (S) -> Boolean): S {
        val states = mutableListOf<S>()
        val collecting = GlobalScope.launch(Dispatchers.Unconfined) { vm.states.collect { states += it } }
        vm.handleAction(action)
        val deadline = System.currentTimeMillis() + 30_000
        try {
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                states.firstOrNull(test)?.let { return it }
                Thread.sleep(10)
            }
        } finally {
            collecting.cancel()
        }
        throw AssertionError("no such state after $states")
    }

    @Test
    fun tokenizeTakesTheCardToTheServerForAToken() {
        val vm = viewModel<TokenizeState, TokenizeAction, TokenizeEffect>("TOKENIZE")
        val card = JSONObject().put("number", "4111111111111111").put("expiry_month", "12").put("expiry_year", "2099").put("csc", "123")

        val state = act(vm, TokenizeAction.Tokenize(PaymentMethodType.BANK_CARD, card, false)) { it is TokenizeState.Tokenized }

        val token = (state as TokenizeState.Tokenized).token
        assertTrue(token.startsWith("tok_"))
        assertEquals(TokenizeEffect.Tokenized(token, PaymentMethodType.BANK_CARD), vm.effects.tryReceive().getOrNull())
    }

    @Test
    fun moneyAuthHandsOnToTheSignInAndTheAccountThenNeedsPaymentAuth() {
        val auth = viewModel<UserAuthState, UserAuthAction, UserAuthEffect>("MoneyAuth")

        act(auth, UserAuthAction.Start) { it == UserAuthState.WaitingForAuth }
        val intent = (auth.effects.tryReceive().getOrNull() as UserAuthEffect.StartAuth).intent
        assertEquals(AuthEntryActivity::class.java.name, intent.component?.className)
        @Suppress("DEPRECATION")
        val config = intent.getParcelableExtra<Config>("config")!!
        assertEquals(System.getProperty(PaymentServer.HOST_SETTING), config.apiHost)
        assertEquals("+79990000000", config.prefilledData?.phone?.phone)

        val result = Intent().putExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN, "account-token").putExtra(EvtaTiaAuth.EXTRA_PHONE, "+79990000000")
        assertEquals(
            UserAuthState.Authorized("+79990000000"),
            act(auth, UserAuthAction.AuthResult(Activity.RESULT_OK, result)) { it is UserAuthState.Authorized },
        )
        assertEquals("account-token", (component.appComponent.sessionProvider.get() as SecureAuthStorage).userAuthToken)

        val tokenize = viewModel<TokenizeState, TokenizeAction, TokenizeEffect>("TOKENIZE")
        act(tokenize, TokenizeAction.Tokenize(PaymentMethodType.EVTATIA_MONEY, null, false)) { it is TokenizeState.PaymentAuthRequired }
        assertEquals(TokenizeEffect.RequirePaymentAuth(PaymentMethodType.EVTATIA_MONEY), tokenize.effects.tryReceive().getOrNull())
    }

    @Test
    fun aCancelledSignInKeepsNoAccount() {
        val auth = viewModel<UserAuthState, UserAuthAction, UserAuthEffect>("MoneyAuth")

        act(auth, UserAuthAction.AuthResult(Activity.RESULT_CANCELED, null)) { it == UserAuthState.Cancelled }

        assertNull((component.appComponent.sessionProvider.get() as SecureAuthStorage).userAuthToken)
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUnknownKeyIsRefused() {
        viewModels.get("SBP", RuntimeViewModel::class.java)
    }
}
