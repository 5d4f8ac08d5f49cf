/*
 * Wraps any throwable as an Unavailable availability result, so errors give the same result type.
 */
package ru.rustore.sdk.pay.internal.purchase.domain

import ru.rustore.sdk.pay.model.PurchaseAvailabilityResult

internal object UnavailableResultMapper : (Throwable) -> PurchaseAvailabilityResult {

    override fun invoke(
        e: Throwable
    ): PurchaseAvailabilityResult {
        return PurchaseAvailabilityResult.Unavailable(e)
    }
}
