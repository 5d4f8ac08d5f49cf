package com.applovin.sdk;

/** Stands in for the AppLovin SDK's AppLovinAdDisplayListener (network SDK). */
public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);
    void adHidden(AppLovinAd ad);
}
