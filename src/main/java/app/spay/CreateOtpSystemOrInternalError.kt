/*
 * OtpOutcome error result carrying a description; its phone is also passed to OtpOutcome's
 * constructor.
 */
package app.spay

data class CreateOtpSystemOrInternalError(
    val description: SpayMarker,
    val phone: String,
) : OtpOutcome(phone)
