package app.spay

import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** A request to the gateway: the session that authorizes it ([key]) and its [body]. */
data class SourceConfig<B>(val key: String, val body: B)

/** The order's cards ([PaymentOrderInteractor] loads them): the gateway's card list for the session. */
fun interface CardsRepository {
    suspend operator fun invoke(config: SourceConfig<ListOfCardsRequestBody>): DataState<ListOfCardsResponseBody>
}

/**
 * The order's payment accounts, loaded in place of the cards when the merchant offers accounts
 * ([spay.sdk.api.SPaymentTool.PAYMENT_ACCOUNTS]); the gateway gives no list of its own for them,
 * so the card list's call serves: the gateway repository's ([IpAddressApi], the [PaymentMarker] that
 * [FlowSourceFactory] gives).
 */
class FlowSource(private val repository: PaymentMarker, store: SpayStore) {
    suspend operator fun invoke(config: SourceConfig<ListOfCardsRequestBody>): DataState<ListOfCardsResponseBody> =
        (repository as IpAddressApi).getCardList(config.body)
}
