package ru.rustore.sdk.pay.internal.payment.domain

import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.Purchase
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.PurchaseType
import ru.rustore.sdk.pay.model.Url

/** A payment the store server started for a purchase, by method, with the page where the user goes on. */
internal sealed interface Payment {
    val purchaseId: PurchaseId
    val invoiceId: InvoiceId
    val purchaseType: PurchaseType

    /** The card form, where the user enters a new card. */
    data class NewCard(
        val url: Url,
        override val purchaseId: PurchaseId,
        override val invoiceId: InvoiceId,
        override val purchaseType: PurchaseType,
    ) : Payment

    /** A payment with a card the form gave; the url is the bank's check, when the bank asks for one. */
    data class SavedCard(
        val url: Url?,
        override val purchaseId: PurchaseId,
        override val invoiceId: InvoiceId,
        override val purchaseType: PurchaseType,
    ) : Payment

    /** A fast payment (SBP): the bank app finishes it on the url. */
    data class Sbp(
        val url: Url,
        override val purchaseId: PurchaseId,
        override val invoiceId: InvoiceId,
        override val purchaseType: PurchaseType,
    ) : Payment

    /** A SberPay payment: Sberbank's app finishes it on the url. */
    data class SberPay(
        val url: Url,
        override val purchaseId: PurchaseId,
        override val invoiceId: InvoiceId,
        override val purchaseType: PurchaseType,
    ) : Payment
}

/** A new card payment under the id the server gave it; the card form opens on its url. */
internal data class PaymentWithNewCard(val paymentId: String, val url: Url)

/** How the purchase stands after a payment, as the server reads it. */
internal data class PaymentInfo(val details: Purchase) {
    val purchaseId: PurchaseId
        get() = details.purchaseId
}
