/*
 * Maps a PaymentDto to Payment.SavedCard. The url is optional here, unlike the other payment
 * mappers: a null url maps to null, and a blank one throws RuStorePaymentCommonException. The ids
 * are wrapped unchanged, and the type string goes through purchaseTypeMapper.
 */
package ru.rustore.sdk.pay.internal.payment.data

import ru.rustore.sdk.pay.internal.payment.domain.Payment
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.pay.model.RuStorePaymentException
import ru.rustore.sdk.pay.model.Url

internal class PaymentWithSavedCardMapper(
    private val mapper: PaymentMapper
) : (PaymentDto) -> Payment.SavedCard {

    override fun invoke(
        payment: PaymentDto
    ): Payment.SavedCard = Payment.SavedCard(
        // A saved card payment may come without a url, but never with a blank one
        payment.paymentUrl
            ?.also {
                // also passes the url on unchanged after the check, so for example "" or " "
                // throws, while "x" becomes Url("x").
                if (it.isBlank()) {
                    throw RuStorePaymentException.RuStorePaymentCommonException("Invalid payment url")
                }
            }
            ?.let { Url(it) },
        PurchaseId(payment.purchaseId),
        InvoiceId(payment.invoiceId),
        mapper.purchaseTypeMapper.toPurchaseType(payment.purchaseType)
    )

}
