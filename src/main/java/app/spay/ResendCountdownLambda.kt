/*
 * Maps seconds left before an OTP code can be resent to the resend button's text, plural, colour
 * and countdown.
 */
package app.spay

import ru.evtatia.sdk.kassa.payments.R

fun resendCountdownLambda(secondsRemaining: Long): ResendCodeStatus {
    return when {
        // Zero or more shows the countdown, exactly -1 shows the active button, and anything below
        // -1 blanks the text.
        secondsRemaining > -1 -> ResendCodeStatus(
            textRes = R.string.spay_otp_code_resend_btn_countdown,
            pluralRes = R.plurals.spay_otp_secs_f,
            textColorRes = R.color.spay_otp_code_info_text_color,
            secondsLeft = secondsRemaining
        )
        secondsRemaining == -1L -> ResendCodeStatus(
            textRes = R.string.spay_otp_code_resend_btn,
            textColorRes = R.color.spay_otp_primary_button_color
        )
        else -> ResendCodeStatus(
            textRes = R.string.spay_empty_string
        )
    }
}
