package app.spay

/** A payment's outcome for the screen: [PaymentCompleted], the bonuses error ([ShowPayBonusesError]) or the refusal's [ErrorState]. */
data class HandlePayResult(val result: Any)

/** The payment went through. */
object PaymentCompleted
