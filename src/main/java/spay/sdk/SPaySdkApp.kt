package spay.sdk

import android.content.Context
import app.spay.AppConfig
import app.spay.AuthParamsHolder
import app.spay.ErrorMapperModule
import app.spay.LoggingContract
import app.spay.PreferencesRepository
import app.spay.SdkComponent
import app.spay.SdkConfig
import app.spay.SdkModule
import app.spay.SpayConstants
import app.spay.CacheConfigLambda
import app.spay.MerchantOptions
import app.spay.PaymentFeeCalculator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import spay.sdk.api.InitializationResult
import spay.sdk.api.SPaySdkInitConfig

class SPaySdkApp private constructor() {

    @JvmField
    var sPaySdkMerchantOptionsRepository: PaymentFeeCalculator = MerchantOptions()

    /** The secure and the default preferences, the logging contract and its holder: [SdkComponent.injectApp] fills them. */
    @JvmField
    var securePreferences: SpayConstants? = null

    @JvmField
    var defaultPreferences: PreferencesRepository? = null

    @JvmField
    var loggingContract: LoggingContract? = null

    @JvmField
    var logger: AuthParamsHolder? = null

    /** The SDK's graph, built at [initialize]. */
    var sdkComponent: SdkComponent? = null
        private set

    var context: Context? = null
        private set

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Keeps the config for the payment flow and reports through its callback; a config the SDK
     * cannot take ends as [InitializationResult.ConfigError].
     */
    fun initialize(context: Context, config: SPaySdkInitConfig) {
        try {
            val login = config.merchantLogin
            require(login == null || login.isNotBlank()) { "merchantLogin is blank" }
            this.context = context.applicationContext ?: context
            AppConfig.version = config.stage.ordinal + 1
            sdkComponent = SdkComponent(SdkModule(), ErrorMapperModule(), SdkConfig(), this.context!!).also { it.injectApp(this) }
            (sPaySdkMerchantOptionsRepository as MerchantOptions).initConfig = config
        } catch (e: Exception) {
            config.initializationResult.invoke(
                InitializationResult.ConfigError("SPaySdkApp initialize with exception : ${e.message}")
            )
            return
        }
        scope.launch { CacheConfigLambda(this@SPaySdkApp, config).invokeSuspend() }
        config.initializationResult.invoke(InitializationResult.Success)
    }

    /** Writes the stage and flags, so a restarted process can tell which stage it ran on. */
    fun cacheConfigToPreferences(config: SPaySdkInitConfig) {
        val context = context ?: return
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString("stage", config.stage.name)
            .putBoolean("enableLogging", config.enableLogging)
            .putBoolean("bnplPlanEnabled", config.bnplPlanEnabled)
            .apply()
    }

    companion object {
        const val PREFS_NAME = "spay_sdk_config"

        private val INSTANCE: SPaySdkApp by lazy { SPaySdkApp() }

        @JvmStatic
        fun getInstance(): SPaySdkApp = INSTANCE
    }
}
