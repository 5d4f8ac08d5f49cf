package spay.sdk.domain.model.request

data class ConfirmOtpRequestBody(
    val sessionId: String,
    val otp: String
)
