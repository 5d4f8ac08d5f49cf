package app.spay

/** The session's screen state while the payment's screen is hidden: [PaymentResultDelivery] then leaves no screen. */
object HiddenScreenState : AuthResultBase()
