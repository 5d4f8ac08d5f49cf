package spay.sdk.domain.model.response.paymentToken.errorResponse

/** The fraud monitor's verdict on a payment: what to do and what to tell the user. */
data class FraudMonCheckResult @JvmOverloads constructor(
    val actionCode: String?,
    val clientTitle: String?,
    val clientText: String?,
    val formParameters: FormParameters? = null,
)
