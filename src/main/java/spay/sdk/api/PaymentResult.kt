package spay.sdk.api

sealed class PaymentResult {
    data class Success(
        val sessionId: String?,
        val transactionSummary: String?
    ) : PaymentResult()

    data class Error(
        val sessionId: String?,
        val transactionSummary: String?,
        val merchantError: MerchantError
    ) : PaymentResult()
}
