package ru.rustore.sdk.pay.internal.purchase.product.domain

import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.OrderId
import ru.rustore.sdk.pay.model.ProductPurchaseResult
import ru.rustore.sdk.pay.model.ProductType
import ru.rustore.sdk.pay.model.Purchase
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.Url

/** The purchase the pay screen is open for, as the store server opened it, and what the screens show of its product. */
internal data class ProductPurchase(
    val details: Purchase,
    val productType: ProductType,
    val title: String,
    val imageUrl: Url,
    val type: PurchaseType = details.purchaseType,
) {
    val purchaseId: PurchaseId
        get() = details.purchaseId

    val invoiceId: InvoiceId
        get() = details.invoiceId

    val orderId: OrderId?
        get() = details.orderId

    fun toResult(): ProductPurchaseResult = ProductPurchaseResult(
        details.orderId, details.purchaseId, details.productId, details.invoiceId, type, details.quantity,
    )
}

/** The product purchase of the open pay screen, once the store server has opened it. */
internal class ProductPurchaseHolder {
    @Volatile
    var productPurchase: ProductPurchase? = null

    /** The payment started for it, which the card form pays (see [ProductPurchaseTracker]). */
    @Volatile
    var paymentId: String? = null

    fun get(): ProductPurchase? = productPurchase
}

/** Records the payment started for the open product purchase. */
internal class ProductPurchaseTracker(private val holder: ProductPurchaseHolder) {
    fun track(paymentId: String) {
        holder.paymentId = paymentId
    }
}
