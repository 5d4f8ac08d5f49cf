package ru.evtatia.sdk.kassa.payments.model

import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * A payment method the server offers for this payment, with the sum the user is charged.
 */
data class PaymentOption(
    val type: PaymentMethodType,
    val charge: Amount,
    val savePaymentMethodAllowed: Boolean
)
