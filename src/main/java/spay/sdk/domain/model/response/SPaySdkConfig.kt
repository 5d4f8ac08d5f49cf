package spay.sdk.domain.model.response

/**
 * The SDK config the gateway gives a payment; only its localized pay error is read (by the no-card
 * screen's `PayViewModel`). Nothing loads it yet: see `ContinuationTarget`.
 */
data class SPaySdkConfig(val localization: Localization) {
    data class Localization(val payError: String?)
}
