package ru.rustore.sdk.pay.internal.di

import ru.rustore.sdk.pay.internal.presentation.navigation.PayRouter
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchaseHolder
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseRepository

/** What the payment screens share. */
internal class DependencyGraph(
    val purchaseRepository: PurchaseRepository,
    val activePurchaseHolder: ActivePurchaseHolder,
) {
    val router = PayRouter(activePurchaseHolder)
}
