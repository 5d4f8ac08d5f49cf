package app.spay

import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** Maps a card list response to the merchant logo URL it carries. */
class MerchantLogoMapper(
    private val downstream: FlowCollector< MerchantLogo>,
) : FlowCollector<ListOfCardsResponseBody> {
    override suspend fun emit(value: ListOfCardsResponseBody) {
        // Emits even when merchantInfo is missing, with a null url, so downstream gets exactly one
        // value per response.
        downstream.emit(MerchantLogo(url = value.merchantInfo?.merchantLogoUrl))
    }
}
