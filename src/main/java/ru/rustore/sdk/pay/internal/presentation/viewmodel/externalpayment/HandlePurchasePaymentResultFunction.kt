/*
 * Turns a purchase status update into navigation to a result: Confirmed yields a success for the
 * purchase source held in the view model state, and Rejected yields a result built from a common
 * payment exception. Both branches end at the result router's navigator, so the state must already
 * hold a source when Confirmed arrives.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.externalpayment

import ru.rustore.sdk.pay.internal.purchase.domain.PurchaseStatusUpdate
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.model.RuStorePaymentException

internal class HandlePurchasePaymentResultFunction(
    private val receiver: ExternalPaymentViewModel,
) : (PurchaseStatusUpdate) -> Unit {

    override fun invoke(result: PurchaseStatusUpdate) {
        when (result) {
            is PurchaseStatusUpdate.Confirmed -> {
                // Confirmed carries no purchase of its own, so the result's kind and purchase come
                // from whichever source variant the view model state currently holds.
                val purchaseResult = when (val source = receiver.state.value) {
                    is PurchaseSource.Application -> PurchaseResult.Application.Success(source.purchase)
                    is PurchaseSource.Product -> PurchaseResult.Product.Success(source.purchase)
                }
                receiver.payClient
                    .resultRouter
                    .value
                    .navigator
                    .navigate(purchaseResult)
            }

            is PurchaseStatusUpdate.Rejected -> {
                // Rejected carries no error of its own, so an exception with a fixed message is
                // made here and converted by toPurchaseResult, the same conversion the
                // checking-error handler uses.
                val purchaseResult = receiver.toPurchaseResult(
                    RuStorePaymentException.RuStorePaymentCommonException(
                        message = "Sbp payment was rejected",
                    )
                )
                receiver.payClient
                    .resultRouter
                    .value
                    .navigator
                    .navigate(purchaseResult)
            }
        }
    }
}
