package ru.evtatia.sdk.kassa.payments.payment.tokenize

import org.json.JSONObject
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters

/**
 * Turns the chosen payment method (with the card's data for a bank card) into a payment token.
 */
interface TokenizeRepository {
    fun tokenize(parameters: PaymentParameters, type: PaymentMethodType, card: JSONObject?, savePaymentMethod: Boolean): String
}
