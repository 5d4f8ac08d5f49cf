/*
 * Groups a set of payment method types with a save-payment-method setting as one
 * kotlinx-serializable value.
 */
package com.quasaro.yookassaunityplugin.types.data

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.SavePaymentMethod

@Serializable
data class PaymentOptions(
    var paymentMethods: Set<PaymentMethodType>,
    var savePaymentMethod: SavePaymentMethod
)
