package spay.sdk.data.dto.response.otp

data class CreateOtpSdkResponseBodyDto(
    val mobilePhone: String?,
    val errorCode: String?,
    val errorMessage: String?
)
