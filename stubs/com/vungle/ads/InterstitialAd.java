package com.vungle.ads;

import android.content.Context;

/**
 * Stands in for the Vungle interstitial (network SDK): a load fills any placement but "nofill"
 * (creative id from the placement), and a play runs start, impression and end.
 */
public final class InterstitialAd extends BaseAd {
    private InterstitialAdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void load(String adMarkup) {
        if ("nofill".equals(getPlacementId())) {
            adListener.onAdFailedToLoad(this, new VungleError(VungleError.NO_SERVE, "No ad for placement " + getPlacementId()));
            return;
        }
        loaded = true;
        setCreativeId("creative-" + getPlacementId());
        adListener.onAdLoaded(this);
    }

    public void play() {
        if (!loaded) {
            adListener.onAdFailedToPlay(this, new VungleError(VungleError.AD_FAILED_TO_DOWNLOAD, "Ad not loaded"));
            return;
        }
        loaded = false;
        adListener.onAdStart(this);
        adListener.onAdImpression(this);
        adListener.onAdEnd(this);
    }
}
