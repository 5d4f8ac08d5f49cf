/*
 * Suspending function that returns the paymentPlanBnplResponseBody of the order screen data, or
 * null when that data is null.
 */
package app.spay

import spay.sdk.domain.model.response.OrderScreenDataResponse

class BnplPlanExtractor : suspend (OrderScreenDataResponse?) -> Any? {
    override suspend operator fun invoke(orderScreenData: OrderScreenDataResponse?): Any? {
        return orderScreenData?.paymentPlanBnplResponseBody
    }
}
