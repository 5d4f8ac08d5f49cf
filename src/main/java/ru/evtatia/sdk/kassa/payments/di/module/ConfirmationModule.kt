package ru.evtatia.sdk.kassa.payments.di.module

import android.content.Context
import android.content.Intent
import ru.evtatia.sdk.kassa.payments.Checkout
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters

/**
 * The payment's confirmation: the intent of the confirmation screen for a URL and a method, for
 * the payment's shop.
 */
class ConfirmationModule {
    fun provideConfirmation(context: Context, paymentParameters: PaymentParameters): (String, PaymentMethodType) -> Intent =
        { url, type ->
            Checkout.createConfirmationIntent(context, url, type, paymentParameters.clientApplicationKey, paymentParameters.shopId)
        }
}
