package ru.rustore.sdk.pay.model

import ru.rustore.sdk.core.exception.RuStoreException

sealed class RuStorePaymentException(message: String, cause: Throwable? = null) :
    RuStoreException(message, cause) {

    /** The manifest names no console application id. */
    class RuStorePayInvalidConsoleAppId :
        RuStorePaymentException("Console application id is not set in the manifest")

    /** The store server answered with an error. */
    class RuStorePaymentNetworkException(val code: Int, message: String) :
        RuStorePaymentException(message)

    class RuStorePaymentCommonException(message: String) : RuStorePaymentException(message)

    /** A payment screen opened before the pay client made its dependencies. */
    class RuStorePayClientNotCreated(message: String) : RuStorePaymentException(message)

    /** A payment screen opened with no purchase open. */
    class RuStorePayInvalidActivePurchase : RuStorePaymentException("No active purchase")

    /** The user left the payment screen, or the purchase stayed unpaid. */
    class ProductPurchaseCancelled(val purchaseId: PurchaseId?, val productId: ProductId) :
        RuStorePaymentException("Purchase of ${productId.value} was cancelled")

    /** The payment session holds no token. */
    class EmptyPaymentTokenException : RuStorePaymentException("Payment token is empty")

    /** The payment flow failed. */
    class ProductPurchaseException(val purchaseId: PurchaseId?, val productId: ProductId, cause: Throwable) :
        RuStorePaymentException("Purchase of ${productId.value} failed: ${cause.message}", cause)
}
