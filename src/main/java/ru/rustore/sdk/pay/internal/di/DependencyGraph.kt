package ru.rustore.sdk.pay.internal.di

import ru.rustore.sdk.pay.internal.bank.data.BankAppsApi
import ru.rustore.sdk.pay.internal.bank.data.BankAppsDataSource
import ru.rustore.sdk.pay.internal.bank.data.BankAppsRepository
import ru.rustore.sdk.pay.internal.bank.domain.BankRepository
import ru.rustore.sdk.pay.internal.bank.domain.GetBankAppsUseCase
import ru.rustore.sdk.pay.internal.network.NetworkClient
import ru.rustore.sdk.pay.internal.payment.method.sbp.domain.SbpPaymentInteractor
import ru.rustore.sdk.pay.internal.presentation.navigation.Navigator2
import ru.rustore.sdk.pay.internal.presentation.navigation.PayRouter
import ru.rustore.sdk.pay.internal.presentation.navigation.router.ResultRouter
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchaseHolder
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseDataComponents
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseRepository
import ru.rustore.sdk.pay.internal.purchase.domain.PurchaseStatusObserver
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchaseHolder
import ru.rustore.sdk.pay.internal.time.data.ClockSource

/** What the payment screens share. */
internal class DependencyGraph(
    val purchaseRepository: PurchaseRepository,
    val activePurchaseHolder: ActivePurchaseHolder,
    private val networkClient: NetworkClient = NetworkClient(),
) {
    val router = PayRouter(activePurchaseHolder)

    private val navigator = Navigator2(router)

    @JvmField
    val resultRouter = lazy { ResultRouter(navigator) }

    @JvmField
    val getBankAppsUseCase = lazy { GetBankAppsUseCase(BankAppsRepository(BankAppsDataSource(BankAppsApi(networkClient)))) }

    @JvmField
    val bankRepository = lazy { BankRepository(router) }

    @JvmField
    val productPurchaseHolder = lazy { ProductPurchaseHolder() }

    @JvmField
    val purchaseStatusObserver = lazy {
        PurchaseStatusObserver(ClockSource(), PurchaseDataComponents(networkClient), productPurchaseHolder.value)
    }

    @JvmField
    val sbpPaymentInteractor = lazy { SbpPaymentInteractor(purchaseRepository) }
}
