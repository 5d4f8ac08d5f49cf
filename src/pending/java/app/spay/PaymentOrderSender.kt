/*
 * Builds a payment order request and hands it to the interactor's order sender on the IO
 * dispatcher. It first gets the value from AvailableHandler on IO and reads merchant data. Then it
 * takes login and bearer key from BnplPaymentData when the BNPL flag is enabled by user selection,
 * and otherwise from merchant data.
 */
package app.spay

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import spay.sdk.domain.model.BnplPaymentData
import spay.sdk.domain.model.request.PaymentOrderRequestBody

class PaymentOrderSender(
    private val authInteractor: AuthInteractor,
    private val reference: String
) {
    suspend fun send() {

        // The result travels in the request's feature map under the key "ip".
        val ip = withContext(Dispatchers.IO) { AvailableHandler(authInteractor.api) }
        val feature = mapOf("ip" to ip)

        val merchantData = authInteractor.merchantData()

        val merchantLogin =
            if (PayUtils.isFeatureEnabled(
                    authInteractor.featuresHandler,
                    FeatureFlag.BNPL,
                    SelectionSource.BY_USER
                )
            )
                BnplPaymentData.bnplPaymentData.merchantLogin
            else
                merchantData.merchantLogin

        // The flag is read a second time, so login and key share a source only while both reads
        // agree.
        val bearerAuthStr =
            if (PayUtils.isFeatureEnabled(
                    authInteractor.featuresHandler,
                    FeatureFlag.BNPL, SelectionSource.BY_USER
                )
            )
                BnplPaymentData.bnplPaymentData.apiKey
            else
                merchantData.authorization

        // The first argument is a random UUID with its four hyphens removed, leaving 32 hex
        // characters.
        val orderRequest = PaymentOrderRequestBody(
            UUID.randomUUID().toString().replace("-", ""),
            orderId = authInteractor.store.orderId ?: merchantData.orderId,
            merchantLogin = merchantLogin,
            feature = feature,
            description = reference
        )

        // The bearer key travels beside the body, not inside it.
        authInteractor.orderSender.dispatch(
            GetPaymentOrderUseCaseRequestParams(
                bearerAuthStr,
                orderRequest
            ), Dispatchers.IO
        )
    }
}
