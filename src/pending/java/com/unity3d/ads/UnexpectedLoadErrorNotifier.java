/*
 * Reports an unexpected load failure to a load listener when run. The index picks which ad type's
 * companion turns the Throwable into a UnityAdsError, and the listener gets that error with a null
 * ad.
 */
package com.unity3d.ads;

public final class UnexpectedLoadErrorNotifier implements Runnable {

    public final LoadListener listener;
    public final Throwable error;
    public final int index;

    public UnexpectedLoadErrorNotifier(LoadListener listener, Throwable error, int index) {
        this.index = index;
        this.listener = listener;
        this.error = error;
    }

    @Override
    public void run() {
        // 0 uses InterstitialAd, 1 uses RewardedAd, and any other value uses RewardedOffersAd.
        switch (index) {
            case 0: {
                UnityAdsError ex = InterstitialAd.Companion.unexpectedLoadError(error);
                listener.onAdLoaded(null, ex);
            }
            break;
            case 1: {
                UnityAdsError ex = RewardedAd.Companion.unexpectedLoadError(error);
                listener.onAdLoaded(null, ex);
            }
            break;
            default: {
                UnityAdsError ex = RewardedOffersAd.Companion.unexpectedLoadError(error);
                listener.onAdLoaded(null, ex);
            }
        }
    }
}
