package ru.rustore.sdk.pay.model

/** How buying the application ended. */
sealed interface ApplicationPurchaseResult {

    data class Success(
        val purchaseId: PurchaseId,
        val invoiceId: InvoiceId,
        val packageName: PackageName,
        val purchaseType: PurchaseType,
    ) : ApplicationPurchaseResult

    /** The user left, or the purchase stayed unpaid. */
    data class Cancelled(val purchaseId: PurchaseId?) : ApplicationPurchaseResult

    data class Failure(val purchaseId: PurchaseId?, val throwable: Throwable) : ApplicationPurchaseResult
}
