/*
 * Pairs a token with its payment method type for serialization.
 */
package com.quasaro.yookassaunityplugin.types.data

import kotlinx.serialization.Serializable
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType

/**
 * Both fields are nullable and can be reassigned after construction.
 */
@Serializable
data class TokenizationResult(
    var token: String?,
    var paymentMethodType: PaymentMethodType?
)
