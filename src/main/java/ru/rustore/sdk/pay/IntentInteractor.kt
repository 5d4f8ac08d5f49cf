/*
 * Reopens PayActivity when an intent comes back through the payment deeplink, passing the stored
 * payment type as the PAYMENT_TYPE_TAG extra, but only for ExternalApp or ExternalBrowser
 * payments.
 */
package ru.rustore.sdk.pay

import android.content.Intent
import ru.rustore.sdk.pay.internal.IntentController
import ru.rustore.sdk.pay.internal.payment.type.domain.PaymentType
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity

public class IntentInteractor internal constructor(
    private val controller: IntentController
) {

    public fun proceedIntent(intent: Intent?) {
        // With no stored payment type the intent is ignored.
        val paymentType = controller.paymentTypeInteractor.repository.paymentType ?: return
        val data = intent?.data
        // The intent must come back through the app's payment deeplink
        val isPaymentDeeplink = if (data == null) {
            false
        } else {
            val deeplink = controller.deeplinkProvider.getDeeplink().value
            data.toString().startsWith(deeplink)
        }
        if (isPaymentDeeplink &&
            (paymentType is PaymentType.ExternalApp || paymentType is PaymentType.ExternalBrowser)
        ) {
            val context = controller.navigator.context
            val payIntent = Intent(context, PayActivity::class.java)
            payIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            payIntent.putExtra("PAYMENT_TYPE_TAG", paymentType)
            context.startActivity(payIntent)
        }
    }
}
