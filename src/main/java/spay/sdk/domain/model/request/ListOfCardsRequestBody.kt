package spay.sdk.domain.model.request

data class ListOfCardsRequestBody(
    val sessionId: String?,
    val merchantLogin: String?,
    val priorityCardOnly: Boolean,
    val orderId: String?,
    val filters: List<String>? = null
)
