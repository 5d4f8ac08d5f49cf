package app.spay

import spay.sdk.domain.model.request.ConfirmOtpRequestBody

/** What the code confirmation takes: the request, the phone the code went to, the resend timer. */
data class ConfirmOtpRequest(
    val body: ConfirmOtpRequestBody,
    val phoneNumber: String,
    val timerTime: Long = 45000L
)
