package spay.sdk.domain.model

/**
 * The merchant's data a payment's requests carry (written from its callers: the pay, order and
 * bank redirect steps read it from the payment's flow): the merchant's login, the order and the
 * authorization the use case's request params take, and the payer's phone the payment was started
 * for, which the phone-number screen shows (`PhoneNumberFlowProvider`).
 */
data class MerchantData(
    val merchantLogin: String?,
    val orderId: String?,
    val authorization: String,
    val phoneNumber: String? = null,
)
