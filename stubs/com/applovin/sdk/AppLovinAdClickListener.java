package com.applovin.sdk;

/** Stands in for the AppLovin SDK's AppLovinAdClickListener (network SDK). */
public interface AppLovinAdClickListener {
    void adClicked(AppLovinAd ad);
}
