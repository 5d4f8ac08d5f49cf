package app.spay

import spay.sdk.SPaySdkApp

/**
 * The graph's holder that the screens read: the SDK's component, which [SPaySdkApp.initialize]
 * builds; null before the SDK is initialized.
 */
object AppComponentProvider {
    @JvmStatic
    val sdkComponent: SdkComponent?
        get() = SPaySdkApp.getInstance().sdkComponent
}
