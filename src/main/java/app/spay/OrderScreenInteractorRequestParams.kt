/*
 * Groups the inputs for loading an order screen: the required card list body, optional BNPL plan
 * and Spasibo bonus bodies, and the authorization string.
 */
package app.spay

import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

data class OrderScreenInteractorRequestParams(
    val listOfCardsRequestBody: ListOfCardsRequestBody,
    val paymentPlanBnplRequestBody: PaymentBnplPlanRequestBody?,
    val spasiboBonusesRequestBody: SpasiboBonusesRequestBody?,
    val authorization: String,
) {
    /** The plan's body under the name the order's loading reads. */
    val bnplRequestBody get() = paymentPlanBnplRequestBody
}
