/*
 * Reports a configuration error through the merchant's stored initialization callback when the SDK
 * is reinitialized. It reads that callback from the app's merchant options repository, so an
 * earlier initialization must have stored a config there.
 */
package app.spay

import spay.sdk.SPaySdkApp
import spay.sdk.api.InitializationResult

internal class ReinitConfigErrorLambda(private val sdkApp: SPaySdkApp) : () -> Unit {
    override fun invoke() {
        // The cast throws ClassCastException if the repository is any other implementation.
        val merchantOptionsRepository =
            this.sdkApp.sPaySdkMerchantOptionsRepository as MerchantOptions
        val merchantConfig = merchantOptionsRepository.initConfig
        // With no config there is no callback to report to, so the MerchantOptionsMissing
        // singleton is thrown instead.
        if (merchantConfig == null) {
            throw MerchantOptionsMissing.INSTANCE
        } else {
            merchantConfig.initializationResult.invoke(
                InitializationResult.ConfigError(
                    "SPaySdkApp initialize with exception : merchantConfig is null on reinitialization. Please initialize SDK again."
                )
            )
            return
        }
    }
}
