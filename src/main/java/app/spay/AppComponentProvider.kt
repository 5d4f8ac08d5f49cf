package app.spay

import spay.sdk.SPaySdkApp

/**
 * The graph's holder that the screens read: the SDK's component, which [SPaySdkApp.initialize]
 * builds, and the app's component built from it (read as [component], [appComponent] or
 * [holder]); both null before the SDK is initialized.
 */
object AppComponentProvider {
    @JvmStatic
    val sdkComponent: SdkComponent?
        get() = SPaySdkApp.getInstance().sdkComponent

    private var built: AppComponent? = null

    /** Built from the SDK's component on first read, once for each initialization of the SDK. */
    @JvmStatic
    val component: AppComponent?
        @Synchronized get() {
            val parent = sdkComponent ?: return null
            return built?.takeIf { it.parent === parent } ?: AppComponent(parent).also { built = it }
        }

    @JvmStatic
    val appComponent: AppComponent? get() = component

    @JvmStatic
    val holder: AppComponent? get() = component
}
