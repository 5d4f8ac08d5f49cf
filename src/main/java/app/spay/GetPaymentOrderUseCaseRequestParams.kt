/*
 * Pairs an authorization string with a payment order request body.
 */
package app.spay

import spay.sdk.domain.model.request.PaymentOrderRequestBody

data class GetPaymentOrderUseCaseRequestParams(
    val authorization: String,
    val paymentOrderRequestBody: PaymentOrderRequestBody
)
