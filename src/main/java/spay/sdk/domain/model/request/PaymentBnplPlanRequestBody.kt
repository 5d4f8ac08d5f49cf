package spay.sdk.domain.model.request

data class PaymentBnplPlanRequestBody(
    val sessionId: String?,
    val merchantLogin: String?,
    val orderId: String?
)
