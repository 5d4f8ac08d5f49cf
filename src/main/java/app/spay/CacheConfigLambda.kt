/*
 * Suspending step that passes the held init config to the app's preference-caching call.
 */
package app.spay

import spay.sdk.SPaySdkApp
import spay.sdk.api.SPaySdkInitConfig

internal class CacheConfigLambda(
    private val app: SPaySdkApp,
    private val config: SPaySdkInitConfig
) {
    suspend fun invokeSuspend() {
        app.cacheConfigToPreferences(config)
    }
}
