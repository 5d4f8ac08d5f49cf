package ru.rustore.sdk.pay.internal.presentation.viewmodel.externalpayment

import ru.rustore.sdk.pay.internal.purchase.domain.PurchasePaymentResult
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.model.RuStorePaymentException

internal class HandlePurchasePaymentResultFunction(
    private val receiver: ExternalPaymentViewModel,
) : (PurchasePaymentResult) -> Unit {

    override fun invoke(result: PurchasePaymentResult) {
        when (result) {
            is PurchasePaymentResult.Completed -> {
                // Completed carries no purchase of its own, so the result's kind and purchase come
                // from whichever source variant the view model state currently holds.
                val purchaseResult = when (val source = receiver.mutableState.value) {
                    is PurchaseSource.Application -> PurchaseResult.Application.Completed(source.purchase)
                    is PurchaseSource.Product -> PurchaseResult.Product.Completed(source.purchase)
                }
                receiver.payClient
                    .routerState
                    .value
                    .navigator
                    .navigate(purchaseResult)
            }

            is PurchasePaymentResult.Rejected -> {
                // A rejected payment is converted into a common payment exception and passed
                // through toPurchaseResult, the same path that checking errors take.
                val purchaseResult = receiver.toPurchaseResult(
                    exception = RuStorePaymentException.RuStorePaymentCommonException(
                        message = "Sbp payment was rejected",
                    )
                )
                receiver.payClient
                    .routerState
                    .value
                    .navigator
                    .navigate(purchaseResult)
            }
        }
    }
}
