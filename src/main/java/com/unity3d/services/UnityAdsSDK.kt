package com.unity3d.services

import com.unity3d.ads.UnityAds.UnityAdsShowError
import com.unity3d.ads.UnityAdsShowOptions
import com.unity3d.ads.core.data.model.AdState
import com.unity3d.ads.core.data.model.ShowListener2
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.core.properties.ClientProperties

/** Shows a loaded ad in the full-screen display, over the ad's activity or else the application. */
class UnityAdsSDK {
    fun show(placementId: String, options: UnityAdsShowOptions, listener: ShowListener2) {
        val adObject = options.objectId?.let { UnityAdsImplementation.adObjects[it] }
        val adPlayer = adObject?.adPlayer
        if (adObject == null || adPlayer == null) {
            listener.onError(placementId, UnityAdsShowError.NOT_READY, "No ad loaded for this object")
            return
        }
        when (adObject.state.value) {
            AdState.EXPIRED -> listener.onError(placementId, UnityAdsShowError.EXPIRED, "The ad has expired")
            AdState.SHOWING, AdState.SHOWN -> listener.onError(placementId, UnityAdsShowError.ALREADY_SHOWING, "The ad was shown already")
            AdState.LOADED -> {
                val context = adObject.activityReference?.get() ?: ClientProperties.applicationContext
                adPlayer.show(context, listener)
            }
        }
    }
}
