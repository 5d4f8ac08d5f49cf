package ru.evtatia.sdk.kassa.payments.checkoutParameters

/**
 * The payment methods the checkout can offer. Unity names them by constant name.
 */
enum class PaymentMethodType {
    EVTATIA_MONEY,
    BANK_CARD,
    SBERBANK,
    GOOGLE_PAY,
    SBP
}
