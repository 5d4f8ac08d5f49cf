package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/**
 * The defaults describe a state with no selected card and no error.
 */
data class Outcome(
    val state: AuthResultBase,
    val selectedCard: ListOfCardsResponseBody.PaymentToolInfo.Tool? = null,
    val isError: Boolean = false,
)
