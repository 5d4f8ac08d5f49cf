/*
 * Decides from a payment session's token whether purchasing can go ahead: an empty token gives
 * Unavailable with an EmptyPaymentTokenException, and any other token gives Available, so it can
 * be passed around as a plain function.
 */
package ru.rustore.sdk.pay.internal.purchase.domain

import ru.rustore.sdk.pay.internal.network.session.PaymentSession
import ru.rustore.sdk.pay.model.PurchaseAvailabilityResult
import ru.rustore.sdk.pay.model.RuStorePaymentException

internal object PurchaseAvailabilityChecker : (PaymentSession) -> PurchaseAvailabilityResult {

    override fun invoke(
        paymentSession: PaymentSession
    ): PurchaseAvailabilityResult {
        if (paymentSession.token.isEmpty()) {
            return PurchaseAvailabilityResult.Unavailable(
                RuStorePaymentException.EmptyPaymentTokenException()
            )
        }
        return PurchaseAvailabilityResult.Available
    }
}
