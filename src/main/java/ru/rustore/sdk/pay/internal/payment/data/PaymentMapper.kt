package ru.rustore.sdk.pay.internal.payment.data

import ru.rustore.sdk.pay.model.PurchaseType

/** What the payment mappers share: the purchase type under the server's name. */
internal class PaymentMapper {
    val purchaseTypeMapper = PurchaseTypeMapper
}

internal object PurchaseTypeMapper {
    fun toPurchaseType(purchaseType: String): PurchaseType = PurchaseType.valueOf(purchaseType)
}
