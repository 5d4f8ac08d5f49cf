/*
 * Turns a purchase error into a failure result for the active purchase kind and navigates the view
 * model's router to it, filling the result from whatever the matching purchase holder currently
 * stores.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.paymentmethod

import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult

internal class PurchaseErrorHandler(
    private val activePurchase: ActivePurchase,
    private val viewModel: PaymentMethodViewModel,
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        // For a Result active purchase nothing is navigated, so the error goes no further.
        when (activePurchase) {
            is ActivePurchase.Application -> {
                // The holder may be empty, in which case purchase id, invoice id and type are null
                // and the failure carries only the throwable.
                val purchase = viewModel.dependencies.purchaseApplicationHolder.value.get()
                viewModel.router().navigator.navigate(
                    PurchaseResult.Application.ApplicationFailure(
                        purchaseId = purchase?.purchaseId,
                        invoiceId = purchase?.invoiceId,
                        type = purchase?.type,
                        throwable = error,
                    )
                )
            }

            is ActivePurchase.Product -> {
                // The product id falls back to the one on the active purchase when there is no
                // stored purchase or no details, so a product failure still names its product.
                val purchase = viewModel.dependencies.productPurchaseHolder.value.get()
                viewModel.router().navigator.navigate(
                    PurchaseResult.Product.ProductFailure(
                        purchaseId = purchase?.purchaseId,
                        productId = purchase?.details?.productId ?: activePurchase.productId,
                        invoiceId = purchase?.invoiceId,
                        type = purchase?.type,
                        throwable = error,
                    )
                )
            }

            is ActivePurchase.Result -> Unit
        }
    }
}
