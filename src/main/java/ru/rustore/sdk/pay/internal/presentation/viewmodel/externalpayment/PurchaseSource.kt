package ru.rustore.sdk.pay.internal.presentation.viewmodel.externalpayment

import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchase

/**
 * Which kind of purchase the external payment is for; each variant maps one-to-one onto a
 * PurchaseResult kind. Only products are bought through the pay screen so far.
 */
internal sealed interface PurchaseSource {
    data class Product(val purchase: ProductPurchase) : PurchaseSource
}
