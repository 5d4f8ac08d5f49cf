package app.spay

/** The texts of a fraud monitor screen: its header, its text and the two buttons' labels. */
data class PaymentTextModel(
    val header: String,
    val description: String,
    val confirmButtonText: String = "",
    val declineButtonText: String,
)
