/*
 * Maps a PaymentDto to Payment.SberPay and needs a payment url that is neither null nor blank,
 * otherwise it throws RuStorePaymentCommonException. The ids are wrapped unchanged, and the
 * purchase type string is converted through the shared purchaseTypeMapper.
 */
package ru.rustore.sdk.pay.internal.payment.data

import ru.rustore.sdk.pay.internal.payment.domain.Payment
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.pay.model.Url

internal class PaymentWithSberPayMapper(
    private val mapper: PaymentMapper
) : (PaymentDto) -> Payment.SberPay {

    override fun invoke(
        payment: PaymentDto
    ): Payment.SberPay = Payment.SberPay(
        payment.paymentUrl?.takeIf { it.isNotBlank() }?.let { Url(it) }
            ?: throw RuStorePaymentException.RuStorePaymentCommonException("Invalid payment url"),
        PurchaseId(payment.purchaseId),
        InvoiceId(payment.invoiceId),
        mapper.purchaseTypeMapper.toPurchaseType(payment.purchaseType)
    )

}
