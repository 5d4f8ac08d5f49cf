/*
 * Pairs a description model with a phone number, passing the phone on to OtpOutcome.
 */
package app.spay

internal data class CreateOtpWrongBundleState(
    val description: Model,
    val phone: String
) : OtpOutcome(phone)
