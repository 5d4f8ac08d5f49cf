package app.spay

import spay.sdk.domain.model.response.SPaySdkConfig

/**
 * The payment's holder of the SDK config the gateway gives ([SPaySdkConfig]), one per payment
 * ([AppComponent.handlerProvider], built by [HandlerFactory]); the log-out, success and no-card
 * screens' view models take it. [load] (run by [TimeoutCheckLambda] as the payment starts) fetches
 * it from [source]; it stays null when the gateway gives none.
 */
class ContinuationTarget(private val source: ConfigProvider) {
    @JvmField
    var config: SPaySdkConfig? = null

    val sdkConfig: SPaySdkConfig?
        get() = config

    suspend fun load() {
        config = source.fetchConfig()
    }
}
