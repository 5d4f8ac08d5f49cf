/*
 * Serializable settings for a simulated payment flow, where the service fee may be null.
 */
package com.quasaro.yookassaunityplugin.types.data

import kotlinx.serialization.Serializable

@Serializable
data class MockConfigData(
    val completeWithError: Boolean,
    val paymentAuthPassed: Boolean,
    val linkedCardsCount: Int,
    val serviceFee: PaymentAmount?
)
