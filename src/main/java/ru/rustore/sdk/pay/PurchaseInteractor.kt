package ru.rustore.sdk.pay

import android.content.Context
import android.content.Intent
import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.internal.presentation.ui.PayActivity
import ru.rustore.sdk.pay.internal.product.data.ConsoleAppId
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseRepository
import ru.rustore.sdk.pay.internal.utils.toTask
import ru.rustore.sdk.pay.model.ProductId
import ru.rustore.sdk.pay.model.ProductPurchaseResult
import ru.rustore.sdk.pay.model.Purchase
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.Quantity
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.subscribeOn

/** Buys a product through PayActivity; reads a purchase, and confirms or cancels a two-step one. */
public class PurchaseInteractor internal constructor(
    private val repository: PurchaseRepository
) {

    /**
     * Opens PayActivity for the product. The task ends when the payment flow does: with the
     * result of a paid purchase, or failing with [RuStorePaymentException.ProductPurchaseCancelled]
     * when the user leaves or the purchase stays unpaid.
     */
    public fun purchase(
        context: Context,
        consoleAppId: ConsoleAppId?,
        productId: ProductId,
        quantity: Quantity?,
        developerPayload: String?,
        purchaseType: PurchaseType,
    ): Task<ProductPurchaseResult> {
        if (consoleAppId == null) throw RuStorePaymentException.RuStorePayInvalidConsoleAppId()
        val activePurchase = ActivePurchase.Product(productId, quantity, developerPayload, purchaseType)
        val graph = DependencyContainer.create(context)
        // A new purchase opens under a new operation id.
        synchronized(graph.operationIds) { graph.operationIds.operationId = null }
        val task = graph.activePurchaseHolder.start(activePurchase)
        val intent = Intent(context, PayActivity::class.java)
            .putExtra(PayActivity.EXTRA_CONSOLE_APP_ID, consoleAppId.value)
        // Required when starting an activity from a context that may not be an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
        return task
    }

    public fun getPurchase(purchaseId: PurchaseId): Task<Purchase> =
        Single.from { repository.getPurchase(purchaseId) }.subscribeOn(Dispatchers.io).toTask()

    public fun confirmTwoStepPurchase(purchaseId: PurchaseId, developerPayload: String?): Task<Unit> =
        Single.from { repository.confirm(purchaseId, developerPayload) }.subscribeOn(Dispatchers.io).toTask()

    public fun cancelTwoStepPurchase(purchaseId: PurchaseId): Task<Unit> =
        Single.from { repository.cancel(purchaseId) }.subscribeOn(Dispatchers.io).toTask()
}
