package ru.rustore.sdk.pay.model

data class ProductId(val value: String)

data class AmountLabel(val value: String)

/** In minor units (kopecks). */
data class Price(val value: Int)

data class Url(val value: String)

enum class ProductType {
    CONSUMABLE_PRODUCT,
    NON_CONSUMABLE_PRODUCT,
    SUBSCRIPTION,
}

data class Product(
    val productId: ProductId,
    val type: ProductType,
    val amountLabel: AmountLabel,
    val price: Price?,
    val currency: String,
    val imageUrl: Url,
    val title: String,
    val description: String?,
)
