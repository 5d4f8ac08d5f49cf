/*
 * Builds a pay-online request and runs the pay-online use case on the IO dispatcher. The request
 * combines the interactor's merchant data, session id and payment state with the chosen tool,
 * bonus info and save-card flag.
 */
package app.spay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import spay.sdk.domain.model.request.PayOnlineRequestBody
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.listOfCards.ListOfCardsResponseBody

class PayOnlineLambda(
    private val model: AuthInteractor,
    private val paymentTool: ListOfCardsResponseBody.PaymentToolInfo.Tool,
    private val bindingInfo: BonusesInfo?,
    private val saveCard: Boolean
) {

    suspend fun run() {
        val binding = model.merchantData()

        val payOnlineUseCase = model.payOnlineUseCase
        val paymentState = model.paymentState

        val authorization = binding.authorization
        // Requires the session flow to already hold a SessionIdResponseBody, or the cast throws.
        val sessionId = (model.sessionIdFlow.asStateFlow().value as SessionIdResponseBody).sessionId

        // Payment state must be a PayStrategyState, and the smart cast also lets fraudMonInfo be
        // read below.
        val payment = (paymentState as PayStrategyState).payment
        val toolId = paymentTool.paymentId
        val orderId = binding.orderId
        val merchantLogin = binding.merchantLogin

        val mdid = paymentState.fraudMonInfo
        // With no bonus info, both bonus fields are null, so the body sends null for applyBonuses
        // and bonusesAmount.
        val isSpasiboEnabled = bindingInfo?.isSpasiboEnabled
        val count = bindingInfo?.count

        val body = PayOnlineRequestBody(
            sessionId = sessionId,
            merchantLogin = merchantLogin,
            payment = payment,
            toolId = toolId,
            orderId = orderId,
            saveCard = saveCard,
            mdid = mdid,
            applyBonuses = isSpasiboEnabled,
            bonusesAmount = count
        )

        payOnlineUseCase.execute(
            request = GetPayOnlineUseCaseRequestParams(
                authorization = authorization,
                payOnlineRequestBody = body
            ),
            context = Dispatchers.IO
        )
    }
}
