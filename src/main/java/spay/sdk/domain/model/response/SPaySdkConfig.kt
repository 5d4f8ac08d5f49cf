package spay.sdk.domain.model.response

/**
 * The SDK config the gateway gives a payment (loaded into `ContinuationTarget`); only its localized
 * pay error (by the no-card screen's `PayViewModel`) and the divarication screen's subtitle are read.
 */
data class SPaySdkConfig(val localization: Localization) {
    data class Localization(val payError: String?, val divaricationSubtitle: String? = null)
}
