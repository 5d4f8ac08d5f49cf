package spay.sdk.domain.model.response

import spay.sdk.domain.model.response.bnpl.GraphBnpl

data class PaymentPlanBnplResponseBody(
    val graphBnpl: GraphBnpl?,
    /** The offer's terms, with the links to its documents. */
    val offerText: String? = null,
    /** Whether the bank offers paying the order in parts. */
    val isBnplEnabled: Boolean = false,
)
