/*
 * Parameters for creating a binding OTP. It holds the request body and whether the call comes from
 * the OTP view, and has a fixed 45000 timer that hashCode and toString also include.
 */
package app.spay

import spay.sdk.domain.model.request.CreateBindingOtpRequestBody

data class CreateBindingOtpParams(
    val request: CreateBindingOtpRequestBody,
    val fromOtpView: Boolean,
) {
    // Fixed OTP timer duration
    private val timerTime: Long = 45000

    override fun hashCode(): Int {
        var result = request.hashCode()
        result = result * 31 + timerTime.hashCode()
        result = result * 31 + if (fromOtpView) 1 else 0
        return result
    }

    override fun toString(): String {
        return "CreateBindingOtpUseCaseParams(request=" + request + ", timerTime=45000, fromOtpView=" + fromOtpView + ")"
    }
}
