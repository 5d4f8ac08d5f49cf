package spay.sdk.domain.model.response.bnpl

data class GraphBnpl(
    val payments: List<BnplPayment>
)
