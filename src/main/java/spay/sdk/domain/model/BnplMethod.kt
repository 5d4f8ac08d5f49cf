package spay.sdk.domain.model

/** The pay-in-parts plan: four or six parts. */
sealed class BnplMethod {
    object FourPartPayment : BnplMethod()
    object SixPartPayment : BnplMethod()
}
