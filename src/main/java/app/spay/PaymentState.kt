package app.spay

/** Base of the payment screen's states; [flag] is set by the states that stop the pay button. */
abstract class PaymentState @JvmOverloads constructor(val flag: Boolean = false) : CardState()
