package spay.sdk.data.dto.response

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.bnpl.GraphBnpl

data class PaymentPlanBnplResponseBodyDto(
    val graphBnpl: GraphBnpl?,
    val errorCode: String?,
    val offerText: String? = null,
    val isBnplEnabled: Boolean? = null,
) {
    fun toPaymentPlanBnplResponseBody(): PaymentPlanBnplResponseBody = PaymentPlanBnplResponseBody(graphBnpl, offerText, isBnplEnabled == true)
}
