/*
 * Runnable that reports a Unity Ads initialization outcome to a listener. The int kind, fixed at
 * construction, chooses the outcome. Kind 0 reports failure with INVALID_ARGUMENT and a message
 * saying the application context is not set. Any other kind reports completion.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class InitializationNotifier implements Runnable {

    public final int kind;
    public final IUnityAdsInitializationListener listener;


    public InitializationNotifier(IUnityAdsInitializationListener iUnityAdsInitializationListener, int kind) {
        this.kind = kind;
        this.listener = iUnityAdsInitializationListener;
    }

    @Override
    public final void run() {
        // Only 0 is special-cased, so kind 1 and kind -5 both fall to default and call
        // onInitializationComplete.
        switch (this.kind) {
            case 0:
                IUnityAdsInitializationListener nativeConfiguration = this.listener;
                UnityAds.UnityAdsInitializationError defaultSamplingPolicy = UnityAds.UnityAdsInitializationError.INVALID_ARGUMENT;
                nativeConfiguration.onInitializationFailed(defaultSamplingPolicy, "Unity Ads SDK initialization failed: Application " +
                        "context is not set.");
                break;
            default:
                IUnityAdsInitializationListener listener = this.listener;
                listener.onInitializationComplete();
                break;
        }
    }
}
