/*
 * Serializable money amount paired with a currency code; both fields are mutable and have
 * defaults.
 */
package com.quasaro.yookassaunityplugin.types.data

import com.quasaro.yookassaunityplugin.types.misc.BigDecimalSerializer
import kotlinx.serialization.Serializable
import java.math.BigDecimal

@Serializable
data class PaymentAmount(
    @Serializable(with = BigDecimalSerializer::class)
    var amount: BigDecimal = BigDecimal(1),
    var currencyCode: String = ""
)
