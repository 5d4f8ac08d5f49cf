package ru.rustore.sdk.pay.model

import java.io.Serializable

data class PurchaseId(val value: String) : Serializable

data class InvoiceId(val value: String) : Serializable

data class OrderId(val value: String) : Serializable

data class Quantity(val value: Int) : Serializable

enum class PurchaseType {
    ONE_STEP,
    TWO_STEP,
}

enum class ProductPurchaseStatus {
    INVOICE_CREATED,
    PROCESSING,
    PAID,
    CONFIRMED,
    CANCELLED,
    REJECTED,
}

/** The statuses of an application purchase, as the store server names them. */
enum class ApplicationPurchaseStatus {
    INVOICE_CREATED,
    PROCESSING,
    CONFIRMED,
    CANCELLED,
    REJECTED,
}

/** The statuses of a subscription purchase, as the store server names them. */
enum class SubscriptionPurchaseStatus {
    INVOICE_CREATED,
    PROCESSING,
    ACTIVE,
    CANCELLED,
    REJECTED,
}

/** A purchase as the store server keeps it. */
data class Purchase(
    val purchaseId: PurchaseId,
    val productId: ProductId,
    val invoiceId: InvoiceId,
    val orderId: OrderId?,
    val purchaseType: PurchaseType,
    val status: ProductPurchaseStatus,
    val quantity: Quantity,
    val amountLabel: AmountLabel,
    val price: Price,
    val currency: String,
    val developerPayload: String?,
)

/** What a finished product purchase reports to the app. */
data class ProductPurchaseResult(
    val orderId: OrderId?,
    val purchaseId: PurchaseId,
    val productId: ProductId,
    val invoiceId: InvoiceId,
    val purchaseType: PurchaseType,
    val quantity: Quantity,
)
