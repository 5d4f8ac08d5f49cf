/*
 * OTP outcome carrying a description marker and the phone number it concerns.
 */
package app.spay

internal data class ConfirmCodeLifetimeExpired(
    val description: SpayMarker,
    val phone: String
) : OtpOutcome()
