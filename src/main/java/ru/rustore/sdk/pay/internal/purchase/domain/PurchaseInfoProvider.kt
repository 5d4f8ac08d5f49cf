package ru.rustore.sdk.pay.internal.purchase.domain

import ru.rustore.sdk.pay.internal.payment.domain.PaymentInfo
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseRepository
import ru.rustore.sdk.pay.model.PurchaseId

/** Reads how a purchase stands after its payment. */
internal class PurchaseInfoProvider(private val purchaseRepository: PurchaseRepository) {
    fun paymentInfo(purchaseId: PurchaseId): PaymentInfo = PaymentInfo(purchaseRepository.getPurchase(purchaseId))
}
