package ru.evtatia.sdk.kassa.payments.model

/**
 * A payment as the server knows it: its id and status.
 */
data class PaymentDetails(val paymentId: String, val status: String)
