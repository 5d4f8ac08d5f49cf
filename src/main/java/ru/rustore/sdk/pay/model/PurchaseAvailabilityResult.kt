package ru.rustore.sdk.pay.model

/** Whether purchases can be made now, and why not when they cannot. */
sealed class PurchaseAvailabilityResult {
    object Available : PurchaseAvailabilityResult()

    class Unavailable(val cause: Throwable) : PurchaseAvailabilityResult()
}
