package spay.sdk.domain.model.response

/**
 * The SDK config the gateway gives a payment (loaded into `ContinuationTarget`); only its localized
 * pay error is read (by the no-card screen's `PayViewModel`).
 */
data class SPaySdkConfig(val localization: Localization) {
    data class Localization(val payError: String?)
}
