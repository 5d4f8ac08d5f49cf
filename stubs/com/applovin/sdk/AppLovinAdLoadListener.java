package com.applovin.sdk;

/** Stands in for the AppLovin SDK's AppLovinAdLoadListener (network SDK). */
public interface AppLovinAdLoadListener {
    void adReceived(AppLovinAd ad);
    void failedToReceiveAd(int errorCode);
}
