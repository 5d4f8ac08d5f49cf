package ru.rustore.sdk.pay

import ru.rustore.sdk.core.tasks.Task
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseRepository
import ru.rustore.sdk.pay.internal.utils.toTask
import ru.rustore.sdk.pay.model.Purchase
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.subscribeOn

/** Reads a purchase, and confirms or cancels a two-step one, on the store server. */
public class PurchaseInteractor internal constructor(
    private val repository: PurchaseRepository
) {

    public fun getPurchase(purchaseId: PurchaseId): Task<Purchase> =
        Single.from { repository.getPurchase(purchaseId) }.subscribeOn(Dispatchers.io).toTask()

    public fun confirmTwoStepPurchase(purchaseId: PurchaseId, developerPayload: String?): Task<Unit> =
        Single.from { repository.confirm(purchaseId, developerPayload) }.subscribeOn(Dispatchers.io).toTask()

    public fun cancelTwoStepPurchase(purchaseId: PurchaseId): Task<Unit> =
        Single.from { repository.cancel(purchaseId) }.subscribeOn(Dispatchers.io).toTask()
}
