package spay.sdk.domain.model.response.paymentToken.errorResponse

/** The texts the fraud monitor gives for its screens (review and deny). */
data class FormParameters(
    val header: String?,
    val text: String?,
    val textDecline: String?,
    val buttonConfirmText: String?,
    val buttonDeclineText: String?,
    /** The address of the page the review screen's hyperlink opens. */
    val hyperlink: String? = null,
)
