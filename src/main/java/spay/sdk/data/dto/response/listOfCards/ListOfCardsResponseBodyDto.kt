package spay.sdk.data.dto.response.listOfCards

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

data class ListOfCardsResponseBodyDto(
    val paymentToolInfo: ListOfCardsResponseBody.PaymentToolInfo?,
    val errorCode: String?,
    val errorMessage: String?,
    val orderInfo: ListOfCardsResponseBody.OrderInfo? = null,
) {
    fun toListOfCardsResponseBody(): ListOfCardsResponseBody =
        ListOfCardsResponseBody(paymentToolInfo ?: ListOfCardsResponseBody.PaymentToolInfo(emptyList()), orderInfo ?: ListOfCardsResponseBody.OrderInfo(null))
}
