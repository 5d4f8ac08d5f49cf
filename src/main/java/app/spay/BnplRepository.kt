package app.spay

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

typealias GetPaymentPlanBnplResponse = PaymentPlanBnplResponseBody

/** The plan request under the name the order's loading gives it. */
internal typealias GetPaymentPlanBnplParams = GetPaymentPlanBnplUseCaseRequestParams

/** The order's plan of parts from the gateway ([IpAddressApi]). */
internal interface BnplRepository {
    suspend fun getPaymentPlanBnpl(params: GetPaymentPlanBnplParams): DataState<GetPaymentPlanBnplResponse>
}
