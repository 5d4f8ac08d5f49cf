package ru.rustore.sdk.pay.internal.payment.method.domain

/** The kinds of payment the purchase screen offers. */
internal sealed interface PaymentMethodType {
    object Basic : PaymentMethodType
    object BasicAlternative : PaymentMethodType
    object Sbp : PaymentMethodType
    object SberPay : PaymentMethodType
}

/** A payment method the store server offers for a purchase, under the server's [code]. */
internal data class PaymentMethod(val code: String, val type: PaymentMethodType) {

    companion object {
        /** SberPay, paid in Sberbank's app. */
        @JvmField
        val SberPayMethod = PaymentMethod("SBER_PAY", PaymentMethodType.SberPay)

        fun fromCode(code: String): PaymentMethod? = when (code) {
            "CARD" -> PaymentMethod(code, PaymentMethodType.Basic)
            "SBP" -> PaymentMethod(code, PaymentMethodType.Sbp)
            "SBER_PAY" -> SberPayMethod
            else -> null
        }
    }
}
