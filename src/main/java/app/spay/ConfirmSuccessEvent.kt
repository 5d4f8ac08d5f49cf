/*
 * OTP outcome for a confirmed phone, with a shorter string form naming ConfirmSuccess.
 */
package app.spay

internal data class ConfirmSuccessEvent(val phone: String): OtpOutcome(
    phone = phone,
) {
    override fun toString(): String = "ConfirmSuccess(phone=$phone)"
}
