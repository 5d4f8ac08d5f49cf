package ru.rustore.sdk.pay.internal.presentation.viewmodel.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.json.JSONObject
import ru.rustore.sdk.pay.internal.di.DependencyContainer
import ru.rustore.sdk.pay.internal.payment.domain.PaymentInfo
import ru.rustore.sdk.pay.internal.payment.method.card.domain.PurchaseIdValidator
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase
import ru.rustore.sdk.pay.internal.purchase.result.domain.PurchaseResult
import ru.rustore.sdk.pay.model.ProductPurchaseStatus
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.Url
import ru.rustore.sdk.reactive.core.Dispatchers
import ru.rustore.sdk.reactive.core.Disposable
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.single.observeOn
import ru.rustore.sdk.reactive.single.subscribeOn
import ru.rustore.sdk.reactive.subject.MutableStateSubject

/**
 * Backs the card form: the page (the form, then the bank's check when it asks for one) posts its
 * messages through the card bridge. The form's card token pays the payment started for the open
 * purchase; the purchase, read back, ends the flow: paid on the result screen, unpaid as left.
 */
internal class CardViewModel(
    url: Url,
    private val dependencies: CardViewModelDependencies,
) : ViewModel() {

    /** The page to show; null while the payment is sent. */
    val page = MutableStateSubject<Url?>(url)

    private var disposable: Disposable? = null

    /** A message of the page: a JSON object whose "event" is "token" (with the card's "token"), "done" or "close". */
    fun onMessage(message: String) {
        val json = runCatching { JSONObject(message) }.getOrNull() ?: return
        when (json.optString("event")) {
            "token" -> pay(json.optString("token"))
            "done" -> finish()
            "close" -> dependencies.router.router.close()
        }
    }

    private fun pay(token: String) {
        val paymentId = when (dependencies.activePurchase.activePurchase) {
            is ActivePurchase.Application -> dependencies.applicationPurchase.paymentId
            else -> dependencies.productPurchase.paymentId
        } ?: return
        page.value = null
        disposable = Single.from { dependencies.cardTokenRepository.pay(paymentId, token) }
            .subscribeOn(Dispatchers.io)
            .observeOn(Dispatchers.main)
            .subscribe({ payment -> payment.url?.let { page.value = it } ?: finish() }, ::onError)
    }

    /** Reads the purchase after the payment and ends the flow with it. */
    private fun finish() {
        val purchaseId = purchaseId() ?: return
        page.value = null
        disposable = Single.from { PurchaseIdValidator(purchaseId)(dependencies.purchaseInfo.paymentInfo(purchaseId)) }
            .subscribeOn(Dispatchers.io)
            .observeOn(Dispatchers.main)
            .subscribe(::onPaymentInfo, ::onError)
    }

    private fun onPaymentInfo(info: PaymentInfo) {
        val paid = info.details.status == ProductPurchaseStatus.PAID || info.details.status == ProductPurchaseStatus.CONFIRMED
        dependencies.analytics.send(event())
        val result = when (dependencies.activePurchase.activePurchase) {
            is ActivePurchase.Application -> if (paid) {
                PurchaseResult.Application.Success(checkNotNull(dependencies.applicationPurchase.get()).copy(details = info.details))
            } else {
                PurchaseResult.Application.Other(info.purchaseId)
            }
            else -> if (paid) {
                PurchaseResult.Product.Success(checkNotNull(dependencies.productPurchase.get()).copy(details = info.details))
            } else {
                PurchaseResult.Product.Other(info.purchaseId, info.details.productId)
            }
        }
        if (paid) dependencies.router.navigator.navigate(result) else dependencies.router.router.finish(result)
    }

    private fun onError(error: Throwable) {
        dependencies.analytics.send(event(), error)
        val application = dependencies.applicationPurchase.get()
        val product = dependencies.productPurchase.get()
        dependencies.router.navigator.navigate(
            when (val active = dependencies.activePurchase.activePurchase) {
                is ActivePurchase.Application -> PurchaseResult.Application.ApplicationFailure(
                    application?.purchaseId, application?.invoiceId, error, application?.type,
                )
                else -> PurchaseResult.Product.ProductFailure(
                    product?.purchaseId, product?.details?.productId ?: (active as ActivePurchase.Product).productId,
                    error, product?.invoiceId, product?.type,
                )
            }
        )
    }

    private fun purchaseId(): PurchaseId? = when (dependencies.activePurchase.activePurchase) {
        is ActivePurchase.Application -> dependencies.applicationPurchase.get()?.purchaseId
        else -> dependencies.productPurchase.get()?.purchaseId
    }

    private fun event() = dependencies.analyticsEvents.create(
        dependencies.activePurchase.activePurchase, dependencies.applicationPurchase.get(), dependencies.productPurchase.get(),
    )

    override fun onCleared() {
        disposable?.dispose()
    }

    /** Builds the view model for the page at [url] over the payment flow's dependencies. */
    class Factory(private val url: Url) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            CardViewModel(url, DependencyContainer.graph.cardDependencies.value) as T
    }
}
