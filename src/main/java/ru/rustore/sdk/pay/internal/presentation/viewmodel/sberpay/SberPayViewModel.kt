package ru.rustore.sdk.pay.internal.presentation.viewmodel.sberpay

import androidx.lifecycle.ViewModel
import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.internal.payment.data.PaymentMapper
import ru.rustore.sdk.pay.internal.payment.data.PaymentWithSberPayMapper
import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethod
import ru.rustore.sdk.pay.internal.payment.type.domain.PaymentType
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.observeOn
import ru.rustore.sdk.reactive.single.subscribeOn

/**
 * Pays the purchase by SberPay: starts the payment, opens Sberbank's app on its link, and hands
 * over to the external payment result screen, which waits on the purchase's status. A payment that
 * cannot start or a missing app ends the purchase with the error.
 */
internal class SberPayViewModel(val purchaseId: PurchaseId) : ViewModel() {

    private val dependencies = DependencyContainer.graph

    private val disposable: Disposable = Single.from {
        PaymentWithSberPayMapper(PaymentMapper())(
            dependencies.purchaseRepository.startPayment(purchaseId, PaymentMethod.SberPayMethod).second
        )
    }
        .subscribeOn(Dispatchers.io)
        .observeOn(Dispatchers.main)
        .subscribe({ payment ->
            runCatching { dependencies.bankRepository.value.openSberPay(payment.url.value) }
                .onSuccess {
                    dependencies.paymentType.value.select(PaymentType.ExternalApp)
                    dependencies.router.navigator.openExternalPayment(purchaseId)
                }
                .onFailure(::onError)
        }, ::onError)

    private fun onError(error: Throwable) {
        val navigator = dependencies.router.navigator
        when (val active = dependencies.activePurchaseHolder.activePurchase) {
            is ActivePurchase.Application ->
                navigator.navigate(PurchaseResult.Application.ApplicationFailure(purchaseId, null, error))
            is ActivePurchase.Product ->
                navigator.navigate(PurchaseResult.Product.ProductFailure(purchaseId, active.productId, error))
            else -> Unit
        }
    }

    override fun onCleared() {
        disposable.dispose()
    }
}
