package spay.sdk.data.dto.response.otp

data class ConfirmOtpResponseBodyDto(
    val errorCode: String?,
    val message: String?
)
