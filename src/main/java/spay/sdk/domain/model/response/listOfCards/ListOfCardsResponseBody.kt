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
            val precalculateBonuses: String?,
            val paymentSystemType: String? = null,
            val countAdditionalCards: Int? = null,
            val cardLogoUrl: String? = null
        ) {
            data class AmountData(
                val amount: Long,
                val currency: String?
            )
        }
    }
}
