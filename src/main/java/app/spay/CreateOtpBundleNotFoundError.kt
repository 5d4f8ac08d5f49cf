/*
 * OTP outcome holding a description model; phone also goes to OtpOutcome.
 */
package app.spay

data class CreateOtpBundleNotFoundError(
    val description: Model,
    val phone: String
) : OtpOutcome(phone)
