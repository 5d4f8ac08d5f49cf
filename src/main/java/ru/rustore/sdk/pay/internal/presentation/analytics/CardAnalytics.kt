package ru.rustore.sdk.pay.internal.presentation.analytics

import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase
import ru.rustore.sdk.pay.internal.purchase.application.domain.PurchaseApplication
import ru.rustore.sdk.pay.internal.purchase.product.domain.ProductPurchase
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.PurchaseId

/** What a payment event tells of the open purchase. */
internal data class PaymentAnalyticsEvent(
    val paymentType: RustorePaymentType,
    val invoiceId: InvoiceId,
    val purchaseId: PurchaseId,
)

/** Makes the payment event of the open purchase, of whichever kind it is. */
internal class AnalyticsEventsFactory {
    fun create(active: ActivePurchase?, application: PurchaseApplication?, product: ProductPurchase?): PaymentAnalyticsEvent? =
        when (active) {
            is ActivePurchase.Application -> application?.let {
                PaymentAnalyticsEvent(RustorePaymentType.APPLICATION, it.invoiceId, it.purchaseId)
            }
            is ActivePurchase.Product -> product?.let {
                PaymentAnalyticsEvent(PaymentAnalytics.toPaymentType(it.productType), it.invoiceId, it.purchaseId)
            }
            else -> null
        }
}

/** The card form's payment events: its outcome, a failure when [error] is given. */
internal class CardAnalytics(private val analytics: PaymentAnalytics) {
    fun send(event: PaymentAnalyticsEvent?, error: Throwable? = null) {
        analytics.sendEvent(
            paymentType = event?.paymentType,
            invoiceId = event?.invoiceId,
            purchaseId = event?.purchaseId,
            errorDescription = error?.message,
            error = error?.let(analytics::toPaymentAnalyticsException),
        )
    }
}
