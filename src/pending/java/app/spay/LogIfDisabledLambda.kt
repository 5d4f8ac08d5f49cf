/*
 * Logs the message through OkHttp's platform logger unless the SDK config disables logging.
 */
package app.spay

import okhttp3.internal.platform.Platform

class LogIfDisabledLambda(private val settings: SdkInitHolder, private val message: String) :
    () -> Unit {
    override fun invoke() {
        // The config must be an SdkConfig here, or the cast throws.
        if (!(settings.config as SdkConfig).isLoggingDisabled) {
            Platform.get().log(message)
        }
    }
}
