/*
 * Maps each order screen response to a card count: SEVERAL_CARDS only when moreThanOneCard is
 * true, and ONE_CARD otherwise, including null.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.OrderScreenDataResponse

class CardCountMapper constructor(private val downstream: FlowCollector<CardCount>) : FlowCollector<OrderScreenDataResponse?> {
    override suspend fun emit(value: OrderScreenDataResponse?) {
        downstream.emit(if (value?.moreThanOneCard == true) CardCount.SEVERAL_CARDS else CardCount.ONE_CARD)
    }
}
