/*
 * Loads payment tools for the current order through the order interactor on the IO dispatcher, and
 * skips the request entirely when paying with a binding.
 */
package app.spay

import kotlinx.coroutines.Dispatchers
import spay.sdk.domain.model.PayStrategy
import spay.sdk.domain.model.request.ListOfCardsRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.SpasiboBonusesRequestBody

internal suspend fun PayResultViewModel.getListOfCards() {
    if (viewModel.payStrategy.value !is PayStrategy.PayWithBinding) {
        // Merchant login, order id and authorization come from the merchant data. The session id
        // is read separately for each body and may be null.
        with(merchantData()) {
            orderInteractor.loadPaymentTools(
                OrderScreenInteractorRequestParams(
                    ListOfCardsRequestBody(
                        sessionIdFlow.value?.sessionId,
                        merchantLogin,
                        false,
                        orderId,
                    ),
                    PaymentBnplPlanRequestBody(
                        sessionIdFlow.value?.sessionId,
                        merchantLogin,
                        orderId,
                    ).takeIf { features.isFeatureEnabled(FeatureType.BNPL, FeatureSource.BY_SYSTEM) },
                    SpasiboBonusesRequestBody(
                        sessionIdFlow.value?.sessionId,
                    ).takeIf { features.hasBonusesPayment(FlagType.ONE_OF) },
                    authorization,
                ),
                Dispatchers.IO,
            )
        }
    }
}
