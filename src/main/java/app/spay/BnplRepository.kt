package app.spay

import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody

typealias GetPaymentPlanBnplResponse = PaymentPlanBnplResponseBody

/** The plan request under the name the order's loading gives it. */
internal typealias GetPaymentPlanBnplParams = GetPaymentPlanBnplUseCaseRequestParams

/** The order's plan of parts from the gateway: the repository [IpAddressApi], the [PaymentMarker] that [BnplRepositoryFactory] gives. */
internal class BnplRepository(private val repository: PaymentMarker, store: SpayStore) {
    suspend fun getPaymentPlanBnpl(params: GetPaymentPlanBnplParams): DataState<GetPaymentPlanBnplResponse> =
        (repository as IpAddressApi).getPaymentPlanBnpl(params.paymentPlanBnplRequestBody)
}
