package app.spay

/** The pay-in-parts agreement screen opened from the order. */
object OrderBnplAgreementMode
