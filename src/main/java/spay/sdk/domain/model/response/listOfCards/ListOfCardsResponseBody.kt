package spay.sdk.domain.model.response.listOfCards

data class ListOfCardsResponseBody(
    val paymentToolInfo: PaymentToolInfo?
) {
    data class PaymentToolInfo(
        val toolList: List<Tool>?
    ) {
        data class Tool(
            val paymentId: String,
            val cardNumber: String?,
            val productName: String?,
            val amountData: AmountData?,
            val precalculateBonuses: String?
        ) {
            data class AmountData(
                val amount: Long,
                val currency: String?
            )
        }
    }
}
