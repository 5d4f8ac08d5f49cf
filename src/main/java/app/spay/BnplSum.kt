package app.spay

/**
 * Amount held as a Long, with a currency that may be null.
 */
data class BnplSum(
    val sum: Long,
    val currency: String?
)
