package ru.rustore.sdk.pay.internal.di

import android.content.Context
import ru.rustore.sdk.pay.internal.ActivePurchaseInteractor
import ru.rustore.sdk.pay.internal.ActivePurchaseRepository
import ru.rustore.sdk.pay.internal.ApplicationPurchaseController
import ru.rustore.sdk.pay.internal.IntentController
import ru.rustore.sdk.pay.internal.OperationIdDataSource
import ru.rustore.sdk.pay.internal.OperationIdInteractor
import ru.rustore.sdk.pay.internal.OperationIdRepository
import ru.rustore.sdk.pay.internal.PurchaseResultDataSource
import ru.rustore.sdk.pay.internal.PurchaseResultInteractor
import ru.rustore.sdk.pay.internal.PurchaseResultRepository
import ru.rustore.sdk.pay.internal.bank.data.BankAppsApi
import ru.rustore.sdk.pay.internal.bank.data.BankAppsDataSource
import ru.rustore.sdk.pay.internal.bank.data.BankAppsRepository
import ru.rustore.sdk.pay.internal.bank.domain.BankRepository
import ru.rustore.sdk.pay.internal.bank.domain.GetBankAppsUseCase
import ru.rustore.sdk.pay.internal.coupon.data.repository.CouponRepository
import ru.rustore.sdk.pay.internal.deeplink.DeeplinkProvider
import ru.rustore.sdk.pay.internal.network.NetworkClient
import ru.rustore.sdk.pay.internal.payment.method.sbp.domain.SbpPaymentInteractor
import ru.rustore.sdk.pay.internal.payment.type.domain.PaymentTypeInteractor
import ru.rustore.sdk.pay.internal.payment.extras.data.PaymentExtrasRepository
import ru.rustore.sdk.pay.internal.payment.extras.domain.PaymentExtrasLoader
import ru.rustore.sdk.pay.internal.payment.method.data.PaymentMethodsRepository
import ru.rustore.sdk.pay.internal.payment.method.data.SelectedMethodStore
import ru.rustore.sdk.pay.internal.coupon.data.datasource.ApiEndpoints
import ru.rustore.sdk.pay.internal.payment.type.domain.PaymentTypeRepository
import ru.rustore.sdk.pay.internal.payment.type.domain.PaymentTypeStorage
import ru.rustore.sdk.pay.internal.payment.method.card.data.CardRepository
import ru.rustore.sdk.pay.internal.payment.method.card.data.CardTokenRepository
import ru.rustore.sdk.pay.internal.presentation.analytics.AnalyticsEventsFactory
import ru.rustore.sdk.pay.internal.presentation.analytics.CardAnalytics
import ru.rustore.sdk.pay.internal.presentation.analytics.PaymentAnalytics
import ru.rustore.sdk.pay.internal.presentation.navigation.NavigationContext
import ru.rustore.sdk.pay.internal.presentation.navigation.PayRouter
import ru.rustore.sdk.pay.internal.presentation.navigation.router.CardRouter
import ru.rustore.sdk.pay.internal.presentation.navigation.router.ResultRouter
import ru.rustore.sdk.pay.internal.presentation.viewmodel.card.CardViewModel
import ru.rustore.sdk.pay.internal.presentation.viewmodel.card.CardViewModelDependencies
import ru.rustore.sdk.pay.internal.presentation.viewmodel.paymentmethod.PaymentResultHandler
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchaseHolder
import ru.rustore.sdk.pay.internal.purchase.application.domain.PurchaseApplicationHolder
import ru.rustore.sdk.pay.internal.purchase.application.domain.PurchaseApplicationTracker
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseDataComponents
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseRepository
import ru.rustore.sdk.pay.internal.purchase.domain.PurchaseInfoProvider
import ru.rustore.sdk.pay.internal.purchase.domain.PurchaseStatusObserver
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchaseHolder
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchaseTracker
import ru.rustore.sdk.pay.internal.sandbox.SandboxHolder
import ru.rustore.sdk.pay.internal.time.data.ClockSource
import ru.rustore.sdk.pay.model.RuStorePaymentException

/** What the payment screens share: one per process, made with the pay client (see [create]). */
internal class DependencyContainer private constructor(
    /** The application's context. */
    val context: Context,
    private val networkClient: NetworkClient,
) {
    val purchaseRepository = PurchaseRepository(networkClient)

    /** The application purchases' results, which [ru.rustore.sdk.pay.ApplicationInteractor] waits on. */
    val purchaseResults = PurchaseResultDataSource()

    val activePurchaseHolder = ActivePurchaseHolder(purchaseResults)

    /** The id the pay screen opens its purchase under (see [OperationIdDataSource]). */
    val operationIds = OperationIdDataSource()

    val router = PayRouter(activePurchaseHolder)

    private val navigator = router.navigator

    @JvmField
    val resultRouter = lazy { ResultRouter(navigator) }

    @JvmField
    val getBankAppsUseCase = lazy { GetBankAppsUseCase(BankAppsRepository(BankAppsDataSource(BankAppsApi(networkClient)))) }

    @JvmField
    val bankRepository = lazy { BankRepository(router) }

    @JvmField
    val productPurchaseHolder = lazy { ProductPurchaseHolder() }

    @JvmField
    val purchaseApplicationHolder = lazy { PurchaseApplicationHolder() }

    /** The open purchase as the result screen publishes it (see [ActivePurchaseHolder.value]). */
    @JvmField
    val activePurchase = lazy { activePurchaseHolder }

    /** Record the payment started for the open purchase (see [PaymentResultHandler]). */
    val productPurchaseTracker by lazy { ProductPurchaseTracker(productPurchaseHolder.value) }

    val purchaseApplicationTracker by lazy { PurchaseApplicationTracker(purchaseApplicationHolder.value) }

    @JvmField
    val cardRepository = lazy { CardRepository(purchaseRepository) }

    /** The card form's dependencies (see [CardViewModel]). */
    @JvmField
    val cardDependencies = lazy {
        CardViewModelDependencies(
            cardRepository.value,
            CardTokenRepository(purchaseRepository),
            activePurchaseHolder,
            purchaseApplicationHolder.value,
            productPurchaseHolder.value,
            PurchaseInfoProvider(purchaseRepository),
            CardRouter(navigator, router),
            CardAnalytics(PaymentAnalytics),
            AnalyticsEventsFactory(),
        )
    }

    @JvmField
    val purchaseStatusObserver = lazy {
        PurchaseStatusObserver(ClockSource(), PurchaseDataComponents(networkClient), productPurchaseHolder.value)
    }

    @JvmField
    val sbpPaymentInteractor = lazy { SbpPaymentInteractor(purchaseRepository) }

    @JvmField
    val sandbox = lazy { SandboxHolder(context) }

    @JvmField
    val analytics = lazy { PaymentAnalytics }

    @JvmField
    val coupons = lazy { CouponRepository() }

    /** The purchase's payment methods and coupons, which the payment methods screen shows (see [PaymentExtrasLoader]). */
    val paymentExtrasLoader by lazy {
        PaymentExtrasLoader(
            PaymentExtrasRepository(purchaseRepository, ApiEndpoints(networkClient)),
            coupons.value,
            PaymentMethodsRepository(),
            SelectedMethodStore(),
            bankRepository.value,
        )
    }

    @JvmField
    val paymentType = lazy { PaymentTypeStorage() }

    /** Buying the application (see [ru.rustore.sdk.pay.ApplicationInteractor]). */
    @JvmField
    val applicationPurchaseController = lazy {
        ApplicationPurchaseController(
            OperationIdInteractor(OperationIdRepository(operationIds)),
            ActivePurchaseInteractor(ActivePurchaseRepository(activePurchaseHolder)),
            NavigationContext(context),
            PurchaseResultInteractor(PurchaseResultRepository(purchaseResults)),
        )
    }

    /** The payment deep link's dependencies (see [ru.rustore.sdk.pay.IntentInteractor]). */
    @JvmField
    val intentController = lazy {
        IntentController(
            PaymentTypeInteractor(PaymentTypeRepository(paymentType.value)),
            DeeplinkProvider(context),
            NavigationContext(context),
        )
    }

    companion object {
        /** Null until the pay client has made the container. */
        @JvmField
        @Volatile
        var instance: DependencyContainer? = null

        /** Makes the container on the pay client's first call, one per application. */
        @JvmStatic
        @Synchronized
        fun create(context: Context): DependencyContainer =
            instance?.takeIf { it.context === context.applicationContext }
                ?: DependencyContainer(context.applicationContext, NetworkClient()).also { instance = it }

        @JvmStatic
        val graph: DependencyContainer
            get() = instance ?: throw RuStorePaymentException.RuStorePayClientNotCreated(
                "To get an instance of the RuStorePayClient, you must first initialize it",
            )
    }
}
