/*
 * Derives the analytics payment parameters (payment type and invoice id) for the coupon screen
 * from the purchase currently active in the view model's store.
 */
package ru.rustore.sdk.pay.internal.presentation.viewmodel.coupon

import ru.rustore.sdk.pay.internal.presentation.analytics.PaymentAnalytics
import ru.rustore.sdk.pay.internal.presentation.analytics.PaymentParams
import ru.rustore.sdk.pay.internal.presentation.analytics.RustorePaymentType
import ru.rustore.sdk.pay.internal.purchase.active.domain.ActivePurchase

internal class ActivePurchaseAnalyticsParams(
    private val viewModel: CouponViewModel
) : Function0<PaymentParams> {

    override fun invoke(): PaymentParams {
        val activePurchase = viewModel.store.activePurchase.value.activePurchase

        // Only application and product purchases are handled; any other value ends in error(),
        // which throws IllegalStateException.
        val (paymentType, invoiceId) = when (activePurchase) {
            is ActivePurchase.Application -> {
                // The holder for the active kind must already hold a value; checkNotNull throws
                // IllegalStateException if get() returns null.
                val application = checkNotNull(viewModel.store.purchaseApplicationHolder.value.get())
                RustorePaymentType.APPLICATION to application.invoiceId
            }
            is ActivePurchase.Product -> {
                val product = checkNotNull(viewModel.store.productPurchaseHolder.value.get())
                PaymentAnalytics.toPaymentType(product.productType) to product.invoiceId
            }
            else -> error("Wrong active purchase type")
        }

        return PaymentParams(
            paymentType = paymentType,
            invoiceId = invoiceId
        )
    }
}
