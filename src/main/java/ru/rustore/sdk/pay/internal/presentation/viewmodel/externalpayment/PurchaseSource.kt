/*
 * Wraps the purchase being paid externally as either an application or a product purchase, letting
 * handlers choose the matching result variant.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.externalpayment

import ru.rustore.sdk.pay.internal.purchase.application.domain.PurchaseApplication
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchase

internal sealed interface PurchaseSource {
    data class Application(val purchase: PurchaseApplication) : PurchaseSource
    data class Product(val purchase: ProductPurchase) : PurchaseSource
}
