package spay.sdk.data.dto.response.listOfCards

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

data class ListOfCardsResponseBodyDto(
    val paymentToolInfo: ListOfCardsResponseBody.PaymentToolInfo?,
    val errorCode: String?,
    val errorMessage: String?
) {
    fun toListOfCardsResponseBody(): ListOfCardsResponseBody = ListOfCardsResponseBody(paymentToolInfo)
}
