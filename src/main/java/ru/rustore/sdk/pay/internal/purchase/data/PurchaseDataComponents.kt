package ru.rustore.sdk.pay.internal.purchase.data

import ru.rustore.sdk.pay.internal.network.NetworkClient
import ru.rustore.sdk.pay.model.ApplicationPurchaseStatus
import ru.rustore.sdk.pay.model.ProductPurchaseStatus
import ru.rustore.sdk.pay.model.SubscriptionPurchaseStatus

/** What the purchase status check reads: the store server's client and each purchase kind's status names. */
internal class PurchaseDataComponents(val apiClient: NetworkClient) {
    val productMapper = StatusMapper(ProductPurchaseStatus::valueOf)
    val applicationMapper = StatusMapper(ApplicationPurchaseStatus::valueOf)
    val subscriptionMapper = StatusMapper(SubscriptionPurchaseStatus::valueOf)
}

/** Reads a status name the store server sends; an unknown name throws IllegalArgumentException. */
internal class StatusMapper<T>(private val parse: (String) -> T) {
    fun map(value: String): T = parse(value)
}
