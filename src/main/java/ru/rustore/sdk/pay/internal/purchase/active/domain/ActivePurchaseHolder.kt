package ru.rustore.sdk.pay.internal.purchase.active.domain

import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.internal.PurchaseResultDataSource
import ru.rustore.sdk.pay.model.ApplicationPurchaseResult
import ru.rustore.sdk.pay.model.PackageName
import ru.rustore.sdk.pay.model.ProductPurchaseResult
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.RuStorePaymentException

/**
 * Keeps the open purchase until the payment flow ends: a product's caller waits on its task, an
 * application's on [applicationResults].
 */
internal class ActivePurchaseHolder(private val applicationResults: PurchaseResultDataSource) {

    @Volatile
    var activePurchase: ActivePurchase? = null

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
        // A purchase still open is ended as left before the new one replaces it.
        finishLeft(null)
        activePurchase = purchase
        value = purchase
        task = newTask
        return newTask
    }

    /** Ends the flow with the outcome the result screen published, or else as left by the user. */
    fun finishLeft(purchaseId: PurchaseId?) {
        val shown = (value as? ActivePurchase.Result)?.result
        when (val open = activePurchase) {
            is ActivePurchase.Product ->
                finish((shown as? PurchaseResult.Product) ?: PurchaseResult.Product.Other(purchaseId, open.productId))
            is ActivePurchase.Application ->
                finish((shown as? PurchaseResult.Application) ?: PurchaseResult.Application.Other(purchaseId))
            else -> finishProduct(null)
        }
    }

    fun finish(result: PurchaseResult) {
        when (result) {
            is PurchaseResult.Product -> finishProduct(result)
            is PurchaseResult.Application -> {
                activePurchase = null
                value = null
                applicationResults.subject.emit(
                    when (result) {
                        is PurchaseResult.Application.Success -> ApplicationPurchaseResult.Success(
                            result.purchase.purchaseId, result.purchase.invoiceId,
                            PackageName(result.purchase.details.productId.value), result.purchase.type,
                        )
                        is PurchaseResult.Application.Other -> ApplicationPurchaseResult.Cancelled(result.purchaseId)
                        is PurchaseResult.Application.ApplicationFailure ->
                            ApplicationPurchaseResult.Failure(result.purchaseId, result.throwable)
                    }
                )
            }
        }
    }

    private fun finishProduct(result: PurchaseResult.Product?) {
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
