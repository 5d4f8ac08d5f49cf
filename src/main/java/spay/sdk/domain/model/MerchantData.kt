package spay.sdk.domain.model

/** The merchant's order a bank app is opened for (read by `BankRedirectHandler.findBankApp`). */
data class MerchantData(val orderId: String)
