package spay.sdk.domain.model.response.listOfCards

data class ListOfCardsResponseBody(
    val paymentToolInfo: PaymentToolInfo,
    /** The order the cards are offered for: its amount. */
    val orderInfo: OrderInfo = OrderInfo(null),
) {
    data class OrderInfo(
        val orderAmount: PaymentToolInfo.Tool.AmountData?
    )

    data class PaymentToolInfo(
        val toolList: List<Tool>
    ) {
        data class Tool(
            val paymentId: String,
            val cardNumber: String?,
            val productName: String?,
            val amountData: AmountData?,
            val precalculateBonuses: String?,
            val paymentSystemType: String? = null,
            val countAdditionalCards: Int? = null,
            val cardLogoUrl: String? = null,
            /** The card its holder pays with first. */
            val priorityCard: Boolean = false,
        ) {
            data class AmountData(
                val amount: Long,
                val currency: String?
            )
        }
    }
}
