package ru.rustore.sdk.pay.internal.purchase.result.domain

import ru.rustore.sdk.pay.model.ProductId
import ru.rustore.sdk.pay.model.ProductPurchaseResult
import ru.rustore.sdk.pay.model.PurchaseId

/** How the payment flow ended. */
internal sealed interface PurchaseResult {

    sealed interface Product : PurchaseResult {

        data class Success(val result: ProductPurchaseResult) : Product

        /** The user left, or the purchase stayed unpaid. */
        data class Cancelled(val purchaseId: PurchaseId?, val productId: ProductId) : Product

        data class Failure(val purchaseId: PurchaseId?, val productId: ProductId, val throwable: Throwable) : Product
    }
}
