package com.unity3d.ads

import android.content.Context
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.misc.Utilities
import com.unity3d.services.core.properties.ClientProperties

/** The ad API's entry: initialization, and the show outcome types. */
object UnityAds {
    enum class UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    enum class UnityAdsShowError { NOT_INITIALIZED, NOT_READY, INTERNAL_ERROR, ALREADY_SHOWING, TIMEOUT, EXPIRED }

    enum class UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT }

    /** Keeps the application context, which load and show need, then reports completion. */
    @JvmStatic
    fun initialize(context: Context, listener: IUnityAdsInitializationListener?) {
        if (ClientProperties.applicationContext !== context.applicationContext) {
            ClientProperties.applicationContext = context.applicationContext
            ServiceProvider.initialize()
        }
        Utilities.runOnUiThread { listener?.onInitializationComplete() }
    }
}

interface IUnityAdsInitializationListener {
    fun onInitializationComplete()

    fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError, message: String)
}

/** Receives a header bidding token, or null when none could be made. */
interface IUnityAdsTokenListener {
    fun onUnityAdsTokenReady(token: String?)
}
