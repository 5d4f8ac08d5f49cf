package ru.rustore.sdk.pay.internal.di

import ru.rustore.sdk.pay.internal.network.NetworkClient
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchaseHolder
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseRepository

/** The one graph of the process. */
internal object DependencyContainer {

    val graph: DependencyGraph by lazy {
        NetworkClient().let { DependencyGraph(PurchaseRepository(it), ActivePurchaseHolder(), it) }
    }
}
