package app.spay

import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

/** What the success screen's model combines ([PaymentSuccessViewModel.combinedFlow]): the order's cards and the feature switches. */
data class SpayUiModel(
    val cardsList: List<ListOfCardsResponseBody.PaymentToolInfo.Tool>?,
    val settings: Map<FeatureFlag, FlagListener>,
)

/**
 * The success screen model's combine of the session's outcome, its local session id and the order's
 * data: a [SpayUiModel] of the order's cards, with [features] as its settings.
 */
@Suppress("FunctionName")
fun SummaryCombiner(features: FeaturesHandler): suspend (Outcome?, String?, OrderScreenDataResponse?) -> SpayUiModel =
    { _, _, order -> SpayUiModel(order?.listOfCardsResponseBody?.paymentToolInfo?.toolList, features.listeners) }
