package spay.sdk.data.dto.response.listOfCards

/** Read by no code in the build yet. */
class ListOfCardsResponseBodyDto
