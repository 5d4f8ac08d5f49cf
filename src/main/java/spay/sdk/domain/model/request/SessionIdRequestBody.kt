package spay.sdk.domain.model.request

data class SessionIdRequestBody(
    val merchantLogin: String?,
    val orderId: String,
    val amount: String,
    val userId: String,
    val mobilePhone: String?,
    val sdkVersion: String? = null
)
