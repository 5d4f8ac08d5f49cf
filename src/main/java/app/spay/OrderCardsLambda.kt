/*
 * Returns the card list body of an order screen response, or null when the response itself is
 * null.
 */
package app.spay

import spay.sdk.domain.model.response.OrderScreenDataResponse

class OrderCardsLambda() {
    suspend fun run(orderScreenDataResponse: OrderScreenDataResponse?): Any? {
        return orderScreenDataResponse?.listOfCardsResponseBody
    }
}
