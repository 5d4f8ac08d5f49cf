package app.spay

import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/**
 * Reads the order currency (its plan's) from the order screen response, or null when any part is missing.
 */
class ResponseCurrencyMapper(private val response: OrderScreenDataResponse?) {
    fun currency(): String? {
        // Any null link in the chain, including a null response, gives null. The order's currency
        // is its plan's: the card list carries none.
        return response?.paymentPlanBnplResponseBody?.graphBnpl?.payments?.firstOrNull()?.currencyCode
    }
}
