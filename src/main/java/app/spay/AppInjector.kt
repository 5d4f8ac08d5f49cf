package app.spay

import spay.sdk.SPaySdkApp

/** Fills the SDK app's fields from the graph. */
interface AppInjector {
    fun injectApp(instance: SPaySdkApp)
}
