package ru.rustore.sdk.pay.internal.presentation.viewmodel.paymentmethod

import androidx.lifecycle.ViewModel
import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethod
import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethodType
import ru.rustore.sdk.pay.internal.presentation.ui.bank.BankAppsFragment
import ru.rustore.sdk.pay.internal.presentation.ui.coupon.CouponScreen
import ru.rustore.sdk.pay.internal.presentation.navigation.PayRouter
import ru.rustore.sdk.pay.internal.presentation.ui.paymentmethod.PaymentMethodItem
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.model.ProductPurchaseStatus
import ru.rustore.sdk.pay.model.Purchase
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.observeOn
import ru.rustore.sdk.reactive.single.subscribeOn
import ru.rustore.sdk.reactive.subject.MutableStateSubject

/**
 * Loads the purchase and the payment methods the server offers for it, keeps the chosen method
 * and pays with it. A purchase that is not paid afterwards ends the flow as cancelled.
 */
internal class PaymentMethodViewModel @JvmOverloads constructor(
    private val purchaseId: PurchaseId,
    val dependencies: DependencyContainer = DependencyContainer.graph,
) : ViewModel() {

    val state = MutableStateSubject<PaymentMethodState>(PaymentMethodState.Loading)

    private var purchase: Purchase? = null
    private var disposable: Disposable? = null

    init {
        disposable = Single.from {
            dependencies.purchaseRepository.getPurchase(purchaseId) to
                dependencies.purchaseRepository.paymentMethods(purchaseId)
        }
            .subscribeOn(Dispatchers.io)
            .observeOn(Dispatchers.main)
            .subscribe({ (loaded, methods) ->
                purchase = loaded
                val active = methods.firstOrNull()
                state.value = if (active == null) {
                    PaymentMethodState.Empty
                } else {
                    PaymentMethodState.Content(items(methods, active), active, loaded.amountLabel)
                }
            }, { error -> router().finish(failure(error)) })
    }

    fun getRouter(): PayRouter = router()

    fun router(): PayRouter = dependencies.router

    fun onMethodClick(item: PaymentMethodItem) {
        val content = state.value as? PaymentMethodState.Content ?: return
        state.value = content.copy(
            paymentMethods = items(content.paymentMethods.map { it.method }, item.method),
            activeMethod = item.method,
        )
    }

    fun onCouponsClick() {
        router().open(CouponScreen::class.java, purchaseId)
    }

    /** Reads the purchase's price again (a coupon reprices it). */
    fun refreshAmount() {
        disposable = Single.from { dependencies.purchaseRepository.getPurchase(purchaseId) }
            .subscribeOn(Dispatchers.io)
            .observeOn(Dispatchers.main)
            .subscribe({ loaded ->
                purchase = loaded
                (state.value as? PaymentMethodState.Content)?.let { state.value = it.copy(amountLabel = loaded.amountLabel) }
            }, { error -> router().finish(failure(error)) })
    }

    fun onPurchaseClick() {
        val content = state.value as? PaymentMethodState.Content ?: return
        // A fast payment (SBP) goes on in the bank app the user picks.
        if (content.activeMethod.type == PaymentMethodType.Sbp) {
            router().open(BankAppsFragment::class.java, purchaseId)
            return
        }
        state.value = PaymentMethodState.Loading
        disposable = Single.from {
            dependencies.purchaseRepository.pay(purchaseId, content.activeMethod)
            dependencies.purchaseRepository.getPurchase(purchaseId)
        }
            .subscribeOn(Dispatchers.io)
            .observeOn(Dispatchers.main)
            .subscribe({ paid -> showResult(result(paid)) },
                { error -> showResult(failure(error)) })
    }

    override fun onCleared() {
        disposable?.dispose()
    }

    /** A paid purchase succeeds; an unpaid one ends as left. */
    private fun result(purchase: Purchase): PurchaseResult {
        val paid = purchase.status == ProductPurchaseStatus.PAID || purchase.status == ProductPurchaseStatus.CONFIRMED
        return if (dependencies.activePurchaseHolder.activePurchase is ActivePurchase.Application) {
            if (paid) {
                PurchaseResult.Application.Success(
                    checkNotNull(dependencies.purchaseApplicationHolder.value.get()).copy(details = purchase)
                )
            } else {
                PurchaseResult.Application.Other(purchase.purchaseId)
            }
        } else if (paid) {
            PurchaseResult.Product.Success(checkNotNull(dependencies.productPurchaseHolder.value.get()).copy(details = purchase))
        } else {
            PurchaseResult.Product.Other(purchase.purchaseId, purchase.productId)
        }
    }

    /** A paid purchase or a failed payment goes on to the result screen; an unpaid one ends the flow. */
    private fun showResult(result: PurchaseResult) {
        if (result is PurchaseResult.Product.Other || result is PurchaseResult.Application.Other) router().finish(result)
        else dependencies.resultRouter.value.navigator.navigate(result)
    }

    private fun failure(error: Throwable): PurchaseResult =
        when (val open = dependencies.activePurchaseHolder.activePurchase) {
            is ActivePurchase.Application -> PurchaseResult.Application.ApplicationFailure(purchaseId, purchase?.invoiceId, error)
            else -> PurchaseResult.Product.ProductFailure(
                purchaseId, purchase?.productId ?: (open as ActivePurchase.Product).productId, error, purchase?.invoiceId
            )
        }

    private fun items(methods: List<PaymentMethod>, active: PaymentMethod) =
        methods.map { PaymentMethodItem(it, it == active) }
}
