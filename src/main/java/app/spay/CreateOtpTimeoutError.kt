/*
 * OTP outcome carrying a description and the phone, which is also passed to OtpOutcome.
 */
package app.spay

data class CreateOtpTimeoutError(
    val description: SpayMarker,
    val phone: String
) : OtpOutcome(phone)
