/*
 * Function object that returns a PaymentInfo unchanged when its purchase id equals the one given
 * at construction. Otherwise it throws a common payment exception, so it can act as a check in a
 * mapping chain.
 */
package ru.rustore.sdk.pay.internal.payment.method.card.domain

import ru.rustore.sdk.pay.internal.payment.domain.PaymentInfo
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.RuStorePaymentException

internal class PurchaseIdValidator(private val purchaseId: PurchaseId) : (PaymentInfo) -> PaymentInfo {
    override fun invoke(paymentInfo: PaymentInfo): PaymentInfo {
        if (paymentInfo.purchaseId != purchaseId) {
            throw RuStorePaymentException.RuStorePaymentCommonException("Invalid purchase id")
        }
        return paymentInfo
    }
}
