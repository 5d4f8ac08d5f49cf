package ru.rustore.sdk.pay.internal.purchase.active.domain

import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.model.ProductPurchaseResult
import ru.rustore.sdk.pay.model.RuStorePaymentException

/** Keeps the open purchase and the task its caller waits on, until the payment flow ends. */
internal class ActivePurchaseHolder {

    @Volatile
    var activePurchase: ActivePurchase.Product? = null
        private set

    @Volatile
    private var task: Task<ProductPurchaseResult>? = null

    fun start(purchase: ActivePurchase.Product): Task<ProductPurchaseResult> {
        val newTask = Task<ProductPurchaseResult>()
        // A purchase still open is ended as cancelled before the new one replaces it.
        finish(activePurchase?.let { PurchaseResult.Product.Cancelled(null, it.productId) })
        activePurchase = purchase
        task = newTask
        return newTask
    }

    fun finish(result: PurchaseResult.Product?) {
        val pending = task ?: return
        task = null
        activePurchase = null
        when (result) {
            is PurchaseResult.Product.Success -> pending.setResult(result.result)
            is PurchaseResult.Product.Cancelled -> pending.setException(
                RuStorePaymentException.ProductPurchaseCancelled(result.purchaseId, result.productId)
            )
            is PurchaseResult.Product.Failure -> pending.setException(
                RuStorePaymentException.ProductPurchaseException(result.purchaseId, result.productId, result.throwable)
            )
            null -> pending.setException(
                RuStorePaymentException.RuStorePaymentCommonException("The purchase was replaced")
            )
        }
    }
}
