package ru.rustore.sdk.pay.internal.purchase.active.domain

import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.model.PackageName
import ru.rustore.sdk.pay.model.ProductId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.Quantity

/** The purchase that PayActivity is open for. */
internal sealed interface ActivePurchase {

    data class Product(
        val productId: ProductId,
        val quantity: Quantity?,
        val developerPayload: String?,
        val purchaseType: PurchaseType,
    ) : ActivePurchase

    data class Application(val packageName: PackageName) : ActivePurchase

    /** The open purchase's outcome, once the result screen shows it. */
    data class Result(val result: PurchaseResult) : ActivePurchase
}
