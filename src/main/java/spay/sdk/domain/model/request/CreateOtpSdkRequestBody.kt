package spay.sdk.domain.model.request

data class CreateOtpSdkRequestBody(
    val sessionId: String,
    val mobilePhone: String
)
