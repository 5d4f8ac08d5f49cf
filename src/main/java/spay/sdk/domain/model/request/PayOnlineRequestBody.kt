package spay.sdk.domain.model.request

data class PayOnlineRequestBody(
    val sessionId: String?,
    val merchantLogin: String?,
    val payment: String?,
    val toolId: String,
    val orderId: String?,
    val saveCard: Boolean?,
    val mdid: String?,
    val applyBonuses: Boolean?,
    val bonusesAmount: Long?,
    /** The bonuses as the gateway takes them; [app.spay.PaymentApiDelegate.payOnline] formats it by the bonus feature. */
    val sumBonuses: Any? = null
)
