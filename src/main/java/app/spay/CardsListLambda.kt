package app.spay

import spay.sdk.domain.model.response.OrderScreenDataResponse

// Lambda that extracts the card list from the order screen response.
internal class CardsListLambda {
    /**
     * A null response gives null rather than throwing.
     */
    suspend fun invoke(response: OrderScreenDataResponse?): Any? =
        response?.listOfCardsResponseBody
}
