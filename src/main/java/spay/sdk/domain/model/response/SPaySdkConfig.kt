package spay.sdk.domain.model.response

/**
 * The SDK config the gateway gives a payment (loaded into `ContinuationTarget`); only its localized
 * pay error (by the no-card screen's `PayViewModel`), the divarication screen's subtitle and the
 * in-progress screen's message (`ProcessingPaymentViewModel`'s `ProcessedStateMapper`) are read (and, by the
 * success screen's `buildPaymentInfo`, the wallet offer's text, where the wallet is offered).
 */
data class SPaySdkConfig(val localization: Localization) {
    data class Localization(val payError: String?, val divaricationSubtitle: String? = null, val paymentInProgress: String? = null, val successEnableSPay: String? = null)
}
