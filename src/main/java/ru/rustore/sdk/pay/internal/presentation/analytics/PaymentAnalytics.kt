package ru.rustore.sdk.pay.internal.presentation.analytics

import android.util.Log
import java.io.IOException
import ru.rustore.sdk.pay.internal.coupon.domain.model.CouponId
import ru.rustore.sdk.pay.internal.user.data.UserDataInteractor
import ru.rustore.sdk.pay.internal.user.data.UserDataRepository
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.OrderId
import ru.rustore.sdk.pay.model.Price
import ru.rustore.sdk.pay.model.ProductType
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.RuStorePaymentException

/** The kind of payment, as analytics events name it ("rustore_payment"). */
enum class RustorePaymentType(val value: String) {
    APPLICATION("application"),
    CONSUMABLE("consumable"),
    NON_CONSUMABLE("non_consumable"),
    SUBSCRIPTION("subscription"),
}

/** The payment flow's analytics: each event is written to the log with its parameters. */
internal object PaymentAnalytics {

    private const val TAG = "RuStorePayAnalytics"

    val userDataInteractor = UserDataInteractor(UserDataRepository())

    /** The parameters every event carries. */
    fun baseParams(): Map<String, String> = mapOf("sdk" to "pay")

    fun send(event: String, params: Map<String, String>) {
        Log.i(TAG, "$event $params")
    }

    /** A finished payment: a failure when [error] is given, else a success. */
    fun sendEvent(
        couponId: CouponId? = null,
        paymentType: RustorePaymentType?,
        invoiceId: InvoiceId?,
        purchaseId: PurchaseId?,
        orderId: OrderId? = null,
        currency: String? = null,
        price: Price? = null,
        errorDescription: String? = null,
        error: String? = null,
        event: String = if (error == null) "paySheetPaymentSuccess" else "paySheetPaymentError",
    ) {
        send(event, buildMap {
            putAll(baseParams())
            paymentType?.let { put("rustore_payment", it.value) }
            invoiceId?.let { put("invoiceId", it.value) }
            purchaseId?.let { put("purchaseId", it.value) }
            orderId?.let { put("orderId", it.value) }
            couponId?.let { put("couponId", it.value) }
            currency?.let { put("currency", it) }
            price?.let { put("price", it.value.toString()) }
            error?.let { put("error_type", it) }
            errorDescription?.let { put("error_message", it) }
        })
    }

    fun toPaymentType(productType: ProductType): RustorePaymentType = when (productType) {
        ProductType.CONSUMABLE_PRODUCT -> RustorePaymentType.CONSUMABLE
        ProductType.NON_CONSUMABLE_PRODUCT -> RustorePaymentType.NON_CONSUMABLE
        ProductType.SUBSCRIPTION -> RustorePaymentType.SUBSCRIPTION
    }

    /** The error's kind as events name it. */
    fun toPaymentAnalyticsException(throwable: Throwable): String = when (throwable) {
        is IOException -> "network"
        is RuStorePaymentException -> throwable.javaClass.simpleName
        else -> "unknown"
    }
}

/** What coupon events tell of the purchase. */
internal data class PaymentParams(val paymentType: RustorePaymentType, val invoiceId: InvoiceId)
