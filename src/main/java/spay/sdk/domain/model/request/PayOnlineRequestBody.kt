package spay.sdk.domain.model.request

import spay.sdk.domain.model.FraudMonInfo

data class PayOnlineRequestBody(
    val sessionId: String?,
    val merchantLogin: String?,
    val payment: String?,
    val toolId: String,
    val orderId: String?,
    val saveCard: Boolean?,
    /** The fraud monitor's verdict as the buyer answered its review, if it held the payment. */
    val mdid: FraudMonInfo?,
    val applyBonuses: Boolean?,
    val bonusesAmount: Int?,
    /** The bonuses as the gateway takes them; [app.spay.PaymentApiDelegate.payOnline] formats it by the bonus feature. */
    val sumBonuses: Any? = null
)
