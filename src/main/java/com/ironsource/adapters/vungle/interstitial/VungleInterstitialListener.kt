/*
 * Forwards Vungle interstitial callbacks to the mediation adapter listener, logging each one. A
 * successful load passes the creative id along when there is one. An impression is reported as
 * opened and the ad's end as closed, while start and leaving the app are only logged. Load and
 * play failures pass on the Vungle error code and message.
 */
package com.ironsource.adapters.vungle.interstitial

import com.ironsource.adapters.vungle.VungleAdapter
import com.ironsource.mediationsdk.logger.IronLog
import com.vungle.ads.BaseAd
import com.vungle.ads.InterstitialAdListener
import com.vungle.ads.VungleError
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener as AdapterInterstitialAdListener

class VungleInterstitialListener(private val listener: AdapterInterstitialAdListener) : InterstitialAdListener {
    override fun onAdLoaded(baseAd: BaseAd) {
        // creativeId can be null; the log then prints an empty string in its place.
        baseAd.creativeId.let { creativeId ->
           IronLog.ADAPTER_CALLBACK.info("creativeId = ${creativeId ?: ""}")
          // the creative id is only passed on when there is one
           if (creativeId.isNullOrEmpty()) {
               // Null or "" takes this no-argument call, while "abc" gives the map {"creativeId":
               // "abc"}.
               listener.onAdLoadSuccess()
           } else {
               listener.onAdLoadSuccess(mapOf("creativeId" to creativeId))
           }
        }
    }

    override fun onAdStart(baseAd: BaseAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
    }

    override fun onAdImpression(baseAd: BaseAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        // Opened is reported on impression rather than on start, so onAdStart only logs.
        listener.onAdOpened()
    }

    override fun onAdEnd(baseAd: BaseAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClosed()
    }

    override fun onAdClicked(baseAd: BaseAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClicked()
    }

    override fun onAdLeftApplication(baseAd: BaseAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
    }

    override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
        IronLog.ADAPTER_CALLBACK.info("Failed to load, errorCode = ${adError.code}, errorMessage = ${adError.errorMessage}")
        // Only load failures carry an error type, which VungleAdapter.getLoadErrorType derives
        // from the Vungle error; play failures below pass just the code and message.
        listener.onAdLoadFailed(VungleAdapter.getLoadErrorType(adError), adError.code, adError.errorMessage)
    }

    override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
        IronLog.ADAPTER_CALLBACK.info("Failed to play, errorCode = ${adError.code}, errorMessage = ${adError.errorMessage}")
        listener.onAdShowFailed(adError.code, adError.errorMessage)
    }
}
