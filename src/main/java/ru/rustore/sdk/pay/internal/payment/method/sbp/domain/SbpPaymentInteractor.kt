package ru.rustore.sdk.pay.internal.payment.method.sbp.domain

import ru.rustore.sdk.pay.internal.payment.data.PaymentMapper
import ru.rustore.sdk.pay.internal.payment.data.PaymentWithSbpMapper
import ru.rustore.sdk.pay.internal.payment.method.domain.PaymentMethod
import ru.rustore.sdk.pay.internal.purchase.data.PurchaseRepository
import ru.rustore.sdk.pay.model.PurchaseId

/** Starts a fast payment (SBP) of the purchase; the bank finishes it on the link it gives. */
internal class SbpPaymentInteractor(private val purchaseRepository: PurchaseRepository) {

    fun pay(purchaseId: PurchaseId): String =
        PaymentWithSbpMapper(PaymentMapper())(
            purchaseRepository.startPayment(purchaseId, checkNotNull(PaymentMethod.fromCode("SBP"))).second
        ).url.value
}
