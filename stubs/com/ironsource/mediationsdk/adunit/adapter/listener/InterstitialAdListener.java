package com.ironsource.mediationsdk.adunit.adapter.listener;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType;

import java.util.Map;

/** Stands in for the mediation SDK's interstitial callbacks to an adapter (outside SDK). */
public interface InterstitialAdListener {
    void onAdLoadSuccess();

    void onAdLoadSuccess(Map<String, Object> extraData);

    void onAdLoadFailed(AdapterErrorType errorType, int errorCode, String errorMessage);

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();

    void onAdShowFailed(int errorCode, String errorMessage);
}
