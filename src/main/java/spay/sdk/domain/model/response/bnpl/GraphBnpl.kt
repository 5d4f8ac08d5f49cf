package spay.sdk.domain.model.response.bnpl

data class GraphBnpl(
    val payments: List<BnplPayment>,
    /** What the plan screen shows over the parts. */
    val header: String? = null,
)
