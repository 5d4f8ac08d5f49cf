/*
 * Pay-order action carrying the chosen payment tool, which may be null, and the bnplEnabled flag.
 */
package app.spay

import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

data class OnPerformPayOrderAction(
    val selectedPaymentToolInfo: ListOfCardsResponseBody.PaymentToolInfo.Tool?,
    val bnplEnabled: Boolean,
) : BaseSpayModule()
