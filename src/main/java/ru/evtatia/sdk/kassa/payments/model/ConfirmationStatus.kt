package ru.evtatia.sdk.kassa.payments.model

/**
 * Where a payment's confirmation stands: still waiting for the bank ([PENDING]) or over
 * ([FINISHED]: paid, waiting for capture or cancelled).
 */
enum class ConfirmationStatus {
    PENDING,
    FINISHED;

    companion object {
        @JvmStatic
        fun of(paymentStatus: String): ConfirmationStatus = if (paymentStatus == "pending") PENDING else FINISHED
    }
}
