package app.spay

import spay.sdk.domain.model.response.SPaySdkConfig

/**
 * The payment's holder of the SDK config the gateway gives ([SPaySdkConfig]), one per payment
 * ([AppComponent.handlerProvider]); the log-out, success and no-card screens' view models take it.
 * [config] is read by the no-card screen's [PayViewModel]; nothing loads it yet (the load chain and
 * the other readers of `sdkConfig`/`load()` wait in src/pending, and the gateway serves no config),
 * so it stays null.
 */
class ContinuationTarget {
    @JvmField
    var config: SPaySdkConfig? = null
}
