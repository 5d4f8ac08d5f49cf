package ru.rustore.sdk.pay.internal.purchase.application.domain

import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.Purchase
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.Url

/** A purchase of the application itself, as the store server opened it, and what the screens show of the application. */
internal data class PurchaseApplication(
    val details: Purchase,
    val title: String,
    val imageUrl: Url,
    val type: PurchaseType = details.purchaseType,
) {
    val purchaseId: PurchaseId
        get() = details.purchaseId

    val invoiceId: InvoiceId
        get() = details.invoiceId
}

/** The application purchase of the open pay screen, once the store server has opened it. */
internal class PurchaseApplicationHolder {
    @Volatile
    var purchaseApplication: PurchaseApplication? = null

    /** The payment started for it, which the card form pays (see [PurchaseApplicationTracker]). */
    @Volatile
    var paymentId: String? = null

    fun get(): PurchaseApplication? = purchaseApplication
}

/** Records the payment started for the open application purchase. */
internal class PurchaseApplicationTracker(private val holder: PurchaseApplicationHolder) {
    fun track(paymentId: String) {
        holder.paymentId = paymentId
    }
}
