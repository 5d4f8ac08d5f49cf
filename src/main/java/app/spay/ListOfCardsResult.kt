/*
 * Wraps a list-of-cards response body as a BaseSpayModule value.
 */
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

data class ListOfCardsResult(
    val responseBody: ListOfCardsResponseBody,
) : BaseSpayModule()
