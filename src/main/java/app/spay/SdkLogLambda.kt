/*
 * Writes the message through OkHttp's platform logger only when three checks pass: the init
 * holder's state is not disabled, the config enables logging, and the stage is one of the two
 * sandbox stages.
 */
package app.spay

import okhttp3.internal.platform.Platform
import spay.sdk.api.SPaySdkInitConfig
import spay.sdk.api.SPayStage

class SdkLogLambda(
    private val initHolder: SdkInitHolder,
    private val config: SPaySdkInitConfig,
    private val message: String,
) : () -> Unit {
    override fun invoke() {
        if ((initHolder.asState as LoggingFlag).isDisabled) return
        if (config.enableLogging) {
            if (config.stage == SPayStage.SandboxRealBankApp || config.stage == SPayStage.SandBoxWithoutBankApp) {
                Platform.get().log(message = message)
            }
        }
    }
}
