package app.spay

/** Base of [DefaultPaymentSettings], its only subclass; declares nothing. */
abstract class PaymentSettings
