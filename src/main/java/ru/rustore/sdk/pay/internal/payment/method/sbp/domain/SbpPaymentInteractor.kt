package ru.rustore.sdk.pay.internal.payment.method.sbp.domain

import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethod
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseRepository
import ru.rustore.sdk.pay.model.PurchaseId

/** Starts a fast payment (SBP) of the purchase; the bank finishes it on the link it gives. */
internal class SbpPaymentInteractor(private val purchaseRepository: PurchaseRepository) {

    fun pay(purchaseId: PurchaseId): String =
        checkNotNull(purchaseRepository.pay(purchaseId, checkNotNull(PaymentMethod.fromCode("SBP")))) {
            "The store server gave no payment link"
        }
}
