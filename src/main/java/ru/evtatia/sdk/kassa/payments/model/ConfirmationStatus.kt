package ru.evtatia.sdk.kassa.payments.model

/**
 * Where a payment's confirmation stands: still waiting for the bank ([PENDING]), cancelled
 * ([CANCELED]) or over ([FINISHED]: paid or waiting for capture).
 */
enum class ConfirmationStatus {
    PENDING,
    CANCELED,
    FINISHED;

    companion object {
        @JvmStatic
        fun of(paymentStatus: String): ConfirmationStatus = when (paymentStatus) {
            "pending" -> PENDING
            "canceled" -> CANCELED
            else -> FINISHED
        }
    }
}
