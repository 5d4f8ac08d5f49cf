/*
 * Handles a started new-card payment by registering its payment id with the tracker for the active
 * purchase kind, selecting card as the payment type, then navigating to the payment's URL.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.paymentmethod

import ru.rustore.sdk.pay.internal.payment.domain.PaymentWithNewCard
import ru.rustore.sdk.pay.internal.payment.type.domain.PaymentType
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase

internal class PaymentResultHandler(
    private val activePurchase: ActivePurchase,
    private val viewModel: PaymentMethodViewModel,
) : (PaymentWithNewCard) -> Unit {

    override fun invoke(payment: PaymentWithNewCard) {
        // A Result active purchase has nothing to track, so only the card selection and navigation
        // run.
        when (activePurchase) {
            is ActivePurchase.Application -> {
                viewModel.dependencies.purchaseApplicationTracker.track(paymentId = payment.paymentId)
            }

            is ActivePurchase.Product -> {
                viewModel.dependencies.productPurchaseTracker.track(paymentId = payment.paymentId)
            }

            is ActivePurchase.Result -> Unit
        }
        viewModel.dependencies.paymentType.value.select(PaymentType.Card)
        viewModel.router().navigator.navigate(payment.url)
    }
}
