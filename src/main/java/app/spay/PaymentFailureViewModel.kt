package app.spay

/** The name [PaymentFailureFragment] gives the failure screen's view model, [ErrorAwareHandler]. */
typealias PaymentFailureViewModel = ErrorAwareHandler
