package spay.sdk.domain.model.response.bnpl

data class BnplPayment(
    val date: String,
    val amount: Long,
    val currencyCode: String
)
