/*
 * Builds the analytics event for the payment method screen from the purchase holder that matches
 * the active purchase kind, copying invoice id and purchase id and deriving the payment type.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.paymentmethod

import ru.rustore.sdk.pay.internal.presentation.analytics.PaymentAnalytics
import ru.rustore.sdk.pay.internal.presentation.analytics.PaymentAnalyticsEvent
import ru.rustore.sdk.pay.internal.presentation.analytics.RustorePaymentType
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase

/**
 * Serves as a no-argument function, so callers can ask for the current event each time instead of
 * holding a fixed one.
 */
internal class PaymentAnalyticsEventProvider(
    private val viewModel: PaymentMethodViewModel,
) : () -> PaymentAnalyticsEvent? {

    override fun invoke(): PaymentAnalyticsEvent? {
        // Application purchases always report APPLICATION, while product purchases map their
        // product type through PaymentAnalytics.toPaymentType. An empty holder or any other active
        // purchase kind makes error throw IllegalStateException, so this should be called only
        // once the matching purchase has been stored.
        return when (val activePurchase = viewModel.dependencies.activePurchaseHolder.activePurchase) {
            is ActivePurchase.Application -> viewModel.dependencies.purchaseApplicationHolder.value.get()
                ?.let { purchase ->
                    PaymentAnalyticsEvent(
                        paymentType = RustorePaymentType.APPLICATION,
                        invoiceId = purchase.invoiceId,
                        purchaseId = purchase.purchaseId,
                    )
                }
                ?: error("Required value was null.")

            is ActivePurchase.Product -> viewModel.dependencies.productPurchaseHolder.value.get()
                ?.let { purchase ->
                    PaymentAnalyticsEvent(
                        paymentType = PaymentAnalytics.toPaymentType(purchase.productType),
                        invoiceId = purchase.invoiceId,
                        purchaseId = purchase.purchaseId,
                    )
                }
                ?: error("Required value was null.")

            else -> error("Wrong active purchase type")
        }
    }
}
