package spay.sdk.api

/** What the merchant lets the buyer pay with: cards, or payment accounts. */
enum class SPaymentTool {
    CARDS,
    PAYMENT_ACCOUNTS,
}
