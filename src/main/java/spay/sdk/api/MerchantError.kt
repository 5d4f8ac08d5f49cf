package spay.sdk.api

sealed class MerchantError(open val description: String) {
    data class UnexpectedError(override val description: String) : MerchantError(description)
}
