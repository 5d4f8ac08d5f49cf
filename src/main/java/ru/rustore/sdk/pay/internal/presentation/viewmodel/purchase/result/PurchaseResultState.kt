package ru.rustore.sdk.pay.internal.presentation.viewmodel.purchase.result

import ru.rustore.sdk.pay.internal.purchase.application.domain.PurchaseApplication
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchase
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult

/** What the result screen shows; each state tells whether the purchase was a test one. */
internal sealed interface PurchaseResultState {
    val isSandbox: Boolean

    data class Loading(override val isSandbox: Boolean) : PurchaseResultState

    data class Application(val purchase: PurchaseApplication, override val isSandbox: Boolean) : PurchaseResultState

    data class Product(
        val purchase: ProductPurchase,
        val isUseBankPageForFasterPayments: Boolean,
        override val isSandbox: Boolean,
    ) : PurchaseResultState

    /** A failure the store server described by a code. */
    data class Error(override val isSandbox: Boolean, val errorCode: String) : PurchaseResultState

    data class ApplicationFailure(
        val failure: PurchaseResult.Application.ApplicationFailure,
        override val isSandbox: Boolean,
    ) : PurchaseResultState

    data class ProductFailure(
        val failure: PurchaseResult.Product.ProductFailure,
        override val isSandbox: Boolean,
    ) : PurchaseResultState
}
