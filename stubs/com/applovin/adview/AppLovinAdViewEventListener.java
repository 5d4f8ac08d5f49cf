package com.applovin.adview;

import com.applovin.sdk.AppLovinAd;

/** Stands in for the AppLovin SDK's ad view events (network SDK). */
public interface AppLovinAdViewEventListener {
    void adOpenedFullscreen(AppLovinAd ad, AppLovinAdView adView);

    void adClosedFullscreen(AppLovinAd ad, AppLovinAdView adView);

    void adLeftApplication(AppLovinAd ad, AppLovinAdView adView);
}
