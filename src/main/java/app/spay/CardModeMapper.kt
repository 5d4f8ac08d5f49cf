/*
 * Maps each order response for the wrapped collector: SEVERAL_CARDS only when moreThanOneCard is
 * true, and ONE_CARD otherwise, including for a null response.
 */
package app.spay

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.OrderScreenDataResponse

public class CardModeMapper(
    val collector: FlowCollector<CardCount>
) : FlowCollector<OrderScreenDataResponse?> {
    override suspend fun emit(value: OrderScreenDataResponse?) {
        collector.emit(if (value?.moreThanOneCard == true) CardCount.SEVERAL_CARDS else CardCount.ONE_CARD)
    }
}
