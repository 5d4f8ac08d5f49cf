package app.spay

import spay.sdk.SPaySdkApp
import spay.sdk.api.PaymentResult

/**
 * The graph's holder that the screens read: the SDK's component, which [SPaySdkApp.initialize]
 * builds, and the app's component built from it for the payment under way (read as [component],
 * [appComponent] or [holder]); both null before the SDK is initialized.
 */
object AppComponentProvider {
    @JvmStatic
    val sdkComponent: SdkComponent?
        get() = SPaySdkApp.getInstance().sdkComponent

    private var built: AppComponent? = null

    /** The payment's component; built from the SDK's component on first read where no payment built one. */
    @JvmStatic
    val component: AppComponent?
        @Synchronized get() {
            val parent = sdkComponent ?: return null
            return built?.takeIf { it.parent === parent } ?: AppComponent(parent).also { built = it }
        }

    /**
     * Builds the app's component afresh for a payment, so its session state, navigator and view
     * models are that payment's alone; null before the SDK is initialized.
     */
    @JvmStatic
    @Synchronized
    fun newComponent(): AppComponent? = sdkComponent?.let { AppComponent(it) }.also { built = it }

    @JvmStatic
    val appComponent: AppComponent? get() = component

    /** The merchant's callback of the payment under way, which `RedirectActivity` registers; [PaymentResultDelivery] hands the result to it. */
    @JvmStatic
    var paymentResultCallback: ((PaymentResult) -> Unit)? = null

    @JvmStatic
    val holder: AppComponent? get() = component
}
