/*
 * Publishes the first BNPL payment amount to the store and hands back the plan unchanged.
 */
package app.spay

import spay.sdk.domain.model.response.OrderScreenDataResponse
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

internal class FirstBnplAmountLoader(
    private val viewModel: SpayStore
) {
    fun load(orderData: OrderScreenDataResponse?): PaymentPlanBnplResponseBody? {
        val paymentPlanData = orderData?.paymentPlanBnplResponseBody

        // This is null if any link is missing or the list is empty; the store must be a
        // SpayStoreImpl, or the cast throws.
        val firstPaymentAmount = paymentPlanData?.graphBnpl?.payments?.firstOrNull()?.amount
        (viewModel as SpayStoreImpl).bnplFirstPaymentAmount.value = firstPaymentAmount

        return paymentPlanData
    }
}
