package spay.sdk.domain.model

/** The pay-in-parts plan: four or six parts; a way the order is paid ([PayStrategy]). */
sealed class BnplMethod : PayStrategy() {
    object FourPartPayment : BnplMethod()
    object SixPartPayment : BnplMethod()
}
