package app.spay

import okhttp3.logging.HttpLoggingInterceptor

/**
 * The gateway client's HTTP logger: each line goes through the first-commit [SdkLogLambda], which
 * logs only when the merchant enabled logging in the init config, and only on the two sandbox stages.
 */
class SdkInitHolder(
    val contract: LoggingContract,
    private val merchantOptions: PaymentFeeCalculator
) : HttpLoggingInterceptor.Logger {
    /** The SDK's logging switch, which [SdkLogLambda] reads ahead of the config: the logging contract. */
    val asState: LoggingContract get() = contract

    override fun log(message: String) {
        val config = (merchantOptions as MerchantOptions).initConfig ?: return
        SdkLogLambda(this, config, message).invoke()
    }
}
