package app.spay

import okhttp3.internal.platform.Platform
import okhttp3.logging.HttpLoggingInterceptor
import spay.sdk.api.SPayStage

/**
 * The gateway client's HTTP logger: logs only when the merchant enabled logging in the init config,
 * and only on the two sandbox stages.
 */
class SdkInitHolder(
    val contract: LoggingContract,
    private val merchantOptions: PaymentFeeCalculator
) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        val config = (merchantOptions as MerchantOptions).initConfig ?: return
        if (config.enableLogging &&
            (config.stage == SPayStage.SandboxRealBankApp || config.stage == SPayStage.SandBoxWithoutBankApp)
        ) {
            Platform.get().log(message)
        }
    }
}
