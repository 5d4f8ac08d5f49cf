/*
 * Converts a purchase-checking failure into a purchase result through the view model's
 * toPurchaseResult, then hands it to the result router's navigator.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.externalpayment

internal class HandlePurchaseCheckingErrorFunction(
    private val receiver: ExternalPaymentViewModel,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val purchaseResult = receiver.toPurchaseResult(error)
        receiver.payClient
            .resultRouter
            .value
            .navigator
            .navigate(purchaseResult)
    }
}
