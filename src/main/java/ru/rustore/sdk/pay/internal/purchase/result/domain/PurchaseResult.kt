package ru.rustore.sdk.pay.internal.purchase.result.domain

import ru.rustore.sdk.pay.internal.purchase.application.domain.PurchaseApplication
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchase
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.ProductId
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType

/** How the payment flow ended. */
internal sealed interface PurchaseResult {

    sealed interface Product : PurchaseResult {

        data class Success(val purchase: ProductPurchase) : Product

        /** The user left, or the purchase stayed unpaid. */
        data class Other(val purchaseId: PurchaseId?, val productId: ProductId, val type: PurchaseType? = null) : Product

        data class ProductFailure(
            val purchaseId: PurchaseId?,
            val productId: ProductId,
            val throwable: Throwable,
            val invoiceId: InvoiceId? = null,
            val type: PurchaseType? = null,
        ) : Product
    }

    sealed interface Application : PurchaseResult {

        data class Success(val purchase: PurchaseApplication) : Application

        /** The user left, or the purchase stayed unpaid. */
        data class Other(val purchaseId: PurchaseId?, val type: PurchaseType? = null) : Application

        data class ApplicationFailure(
            val purchaseId: PurchaseId?,
            val invoiceId: InvoiceId?,
            val throwable: Throwable,
            val type: PurchaseType? = null,
        ) : Application
    }
}
