/*
 * Holds an OTP confirmation request body together with the phone number and timer duration that go
 * with it.
 */
package app.spay

import spay.sdk.domain.model.request.ConfirmBindingOtpRequestBody

data class ConfirmBindingOtpParams(
    val request: ConfirmBindingOtpRequestBody,
    val mobilePhone: String,
    val timerTime: Long,
) {

    /**
     * The text label differs from the class name, so log lines show
     * ConfirmBindingOtpCodeUseCaseRequestParams.
     */
    override fun toString(): String {
        return "ConfirmBindingOtpCodeUseCaseRequestParams(" +
                "request=$request, " +
                "mobilePhone=$mobilePhone, " +
                "timerTime=$timerTime" +
                ")"
    }
}
