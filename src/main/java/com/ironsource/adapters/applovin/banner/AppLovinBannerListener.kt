package com.ironsource.adapters.applovin.banner

import android.widget.FrameLayout
import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.ironsource.mediationsdk.adunit.adapter.listener.BannerAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import com.ironsource.mediationsdk.logger.IronLog

/**
 * Hands AppLovin's banner callbacks on to mediation: a received ad is rendered in the banner
 * view, which mediation then places with the layout parameters.
 */
class AppLovinBannerListener(
    private val listener: BannerAdListener,
    private val adView: AppLovinAdView,
    private val layoutParams: FrameLayout.LayoutParams,
) : AppLovinAdLoadListener, AppLovinAdDisplayListener, AppLovinAdClickListener, AppLovinAdViewEventListener {

    override fun adReceived(ad: AppLovinAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        adView.renderAd(ad)
        listener.onAdLoadSuccess(adView, layoutParams)
    }

    override fun failedToReceiveAd(errorCode: Int) {
        IronLog.ADAPTER_CALLBACK.verbose("errorCode = $errorCode")
        // AppLovin's 204 means no fill.
        val type = if (errorCode == 204) AdapterErrorType.ADAPTER_ERROR_TYPE_NO_FILL else AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL
        listener.onAdLoadFailed(type, errorCode, "Failed to load banner, errorCode = $errorCode")
    }

    override fun adDisplayed(ad: AppLovinAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdOpened()
    }

    override fun adHidden(ad: AppLovinAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
    }

    override fun adClicked(ad: AppLovinAd) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClicked()
    }

    override fun adOpenedFullscreen(ad: AppLovinAd, adView: AppLovinAdView) {
        listener.onAdScreenPresented()
    }

    override fun adClosedFullscreen(ad: AppLovinAd, adView: AppLovinAdView) {
        listener.onAdScreenDismissed()
    }

    override fun adLeftApplication(ad: AppLovinAd, adView: AppLovinAdView) {
        listener.onAdLeftApplication()
    }
}
