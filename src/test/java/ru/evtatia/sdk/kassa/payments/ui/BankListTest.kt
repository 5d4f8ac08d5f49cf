package ru.evtatia.sdk.kassa.payments.ui

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.evtatia.sdk.kassa.payments.R
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import server.kassa.PaymentServer

/** The fast payment's failures (the bank list refused, the payment lookup after the bank's app) each end the confirmation with the error; a pending payment does not end it. */
@RunWith(RobolectricTestRunner::class)
class BankListTest {

    private fun waitFor(condition: () -> Boolean) {
        repeat(500) {
            if (condition()) return
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue("timed out", condition())
    }

    private fun confirm(url: String) = Robolectric.buildActivity(
        ConfirmationActivity::class.java,
        Checkout.createConfirmationIntent(ApplicationProvider.getApplicationContext(), url, PaymentMethodType.SBP, "test_key"),
    ).setup()

    private fun assertError(activity: Activity, code: String) {
        waitFor { activity.isFinishing }
        assertEquals(Checkout.RESULT_ERROR, shadowOf(activity).resultCode)
        assertEquals(code, shadowOf(activity).resultIntent.getStringExtra(Checkout.EXTRA_ERROR_CODE))
    }

    private fun openBank(activity: Activity) {
        val banks = activity.findViewById<ViewGroup>(R.id.kassa_banks)!!
        waitFor { banks.childCount > 0 }
        banks.getChildAt(0).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
    }

    @Test
    fun refusedListAndFailedPaymentLookupEndWithError() {
        val server = PaymentServer.start()
        try {
            // The server lists no banks without a confirmation link.
            assertError(confirm("").get(), "invalid_request")

            // Back from the bank's app without confirming: the payment is pending, so the
            // confirmation keeps waiting instead of ending as paid.
            val pending = confirm(server.url() + "/confirmations/pay-10")
            openBank(pending.get())
            pending.pause().resume()
            waitFor { pending.get().findViewById<View>(R.id.kassa_progress)!!.visibility == View.VISIBLE }
            assertFalse(pending.get().isFinishing)

            // The payment server goes away while the user is in the bank's app.
            val controller = confirm(server.url() + "/confirmations/pay-9")
            openBank(controller.get())
            server.stop()
            controller.pause().resume()
            assertError(controller.get(), "network_error")
        } finally {
            server.stop()
        }
    }

    @Test
    fun paymentPaidAfterTheScreenIsRecreatedEndsPaid() {
        val server = PaymentServer.start()
        try {
            var controller = confirm(server.url() + "/confirmations/pay-13")
            openBank(controller.get())
            controller.pause().resume()
            waitFor { controller.get().findViewById<View>(R.id.kassa_progress)!!.visibility == View.VISIBLE }

            // The screen is recreated (turned) while the user pays in the bank's app; the next
            // return finds the payment paid.
            controller = controller.recreate()
            server.markPaid("pay-13")
            controller.pause().resume()
            waitFor { controller.get().isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).resultCode)
        } finally {
            server.stop()
        }
    }
}
