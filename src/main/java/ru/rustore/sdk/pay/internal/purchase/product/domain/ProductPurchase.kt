package ru.rustore.sdk.pay.internal.purchase.product.domain

import ru.rustore.sdk.pay.model.ProductPurchaseResult
import ru.rustore.sdk.pay.model.ProductType
import ru.rustore.sdk.pay.model.Purchase
import ru.rustore.sdk.pay.model.Url

/** The purchase the pay screen is open for, as the store server opened it, and what the screens show of its product. */
internal data class ProductPurchase(
    val purchase: Purchase,
    val productType: ProductType,
    val title: String,
    val imageUrl: Url,
) {
    fun toResult(): ProductPurchaseResult = ProductPurchaseResult(
        purchase.orderId, purchase.purchaseId, purchase.productId, purchase.invoiceId,
        purchase.purchaseType, purchase.quantity,
    )
}

/** The product purchase of the open pay screen, once the store server has opened it. */
internal class ProductPurchaseHolder {
    @Volatile
    var productPurchase: ProductPurchase? = null
}
