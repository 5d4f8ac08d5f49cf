package spay.sdk.domain.model.response.otp

/** The gateway's answer to a code request: the masked phone the code went to, or its error. */
data class CreateOtpSdkResponseBody(
    val mobilePhone: String?,
    val errorCode: String?,
    val errorMessage: String?
)
