package ru.evtatia.sdk.kassa.payments.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.auth.AuthEntryActivity
import ru.evtatia.sdk.auth.EvtaTiaAuth
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.evtatia.sdk.kassa.payments.R
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod
import ru.evtatia.sdk.kassa.payments.databinding.PaymentOptionBinding
import server.kassa.PaymentServer
import java.math.BigDecimal
import java.util.Currency

/** The wallet in the checkout: the sign-in (MoneyAuth), the payment authorization's code, the token. */
@RunWith(RobolectricTestRunner::class)
class CheckoutWalletTest {

    private lateinit var server: PaymentServer

    @Before
    fun startServer() {
        server = PaymentServer.start()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }

    @Test
    fun theWalletSignsInAndAuthorizesThePaymentWithTheCodeBeforeTheToken() {
        val parameters = PaymentParameters(
            Amount(BigDecimal("300.00"), Currency.getInstance("RUB")), "Gems", "300 gems", "shop-key", "shop-1",
            SavePaymentMethod.OFF, setOf(PaymentMethodType.EVTATIA_MONEY, PaymentMethodType.BANK_CARD),
        )
        val intent = Checkout.createTokenizeIntent(ApplicationProvider.getApplicationContext(), parameters)
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        val options = checkout.findViewById<ViewGroup>(R.id.kassa_options)!!
        waitFor { options.childCount > 0 }

        (0 until options.childCount).map { options.getChildAt(it) }
            .first { PaymentOptionBinding.bind(it).primaryText.text.startsWith("Wallet") }.performClick()
        waitFor { shadowOf(checkout).peekNextStartedActivityForResult() != null }
        val signIn = shadowOf(checkout).nextStartedActivityForResult
        assertEquals(AuthEntryActivity::class.java.name, signIn.intent.component?.className)

        shadowOf(checkout).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra(EvtaTiaAuth.EXTRA_ACCESS_TOKEN, "account-token"))
        val codeForm = checkout.findViewById<View>(R.id.kassa_code_form)!!
        waitFor { codeForm.visibility == View.VISIBLE }
        checkout.findViewById<EditText>(R.id.kassa_code)!!.setText(server.paymentAuthCodes.values.single())
        checkout.findViewById<View>(R.id.kassa_code_confirm)!!.performClick()
        waitFor { checkout.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(checkout).resultCode)
        val result = Checkout.createTokenizationResult(shadowOf(checkout).resultIntent)
        assertEquals(PaymentMethodType.EVTATIA_MONEY, result.paymentMethodType)
        assertTrue(result.paymentToken.startsWith("tok_"))
    }
}
