package ru.rustore.sdk.pay.internal.purchase.active.domain

import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.model.ProductPurchaseResult
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.RuStorePaymentException

/** Keeps the open purchase and the task its caller waits on, until the payment flow ends. */
internal class ActivePurchaseHolder {

    @Volatile
    var activePurchase: ActivePurchase.Product? = null
        private set

    /**
     * The open purchase as the flow last published it: the result screen sets its outcome here
     * ([ActivePurchase.Result]), which ends the flow when the user leaves.
     */
    @Volatile
    var value: ActivePurchase? = null

    @Volatile
    private var task: Task<ProductPurchaseResult>? = null

    fun start(purchase: ActivePurchase.Product): Task<ProductPurchaseResult> {
        val newTask = Task<ProductPurchaseResult>()
        // A purchase still open is ended as cancelled before the new one replaces it.
        finish(activePurchase?.let { PurchaseResult.Product.Other(null, it.productId) })
        activePurchase = purchase
        value = purchase
        task = newTask
        return newTask
    }

    /** Ends the flow with the outcome the result screen published, or else as left by the user. */
    fun finishLeft(purchaseId: PurchaseId?) {
        val product = activePurchase ?: return
        val shown = (value as? ActivePurchase.Result)?.result as? PurchaseResult.Product
        finish(shown ?: PurchaseResult.Product.Other(purchaseId, product.productId))
    }

    fun finish(result: PurchaseResult.Product?) {
        val pending = task ?: return
        task = null
        activePurchase = null
        value = null
        when (result) {
            is PurchaseResult.Product.Success -> pending.setResult(result.purchase.toResult())
            is PurchaseResult.Product.Other -> pending.setException(
                RuStorePaymentException.ProductPurchaseCancelled(result.purchaseId, result.productId)
            )
            is PurchaseResult.Product.ProductFailure -> pending.setException(
                RuStorePaymentException.ProductPurchaseException(result.purchaseId, result.productId, result.throwable)
            )
            null -> pending.setException(
                RuStorePaymentException.RuStorePaymentCommonException("The purchase was replaced")
            )
        }
    }
}
