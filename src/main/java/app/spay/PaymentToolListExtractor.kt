/*
 * Extracts the payment tool list from a nullable cards response, else null.
 */
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

private fun ListOfCardsResponseBody?.getCardsList() = this?.paymentToolInfo?.toolList
