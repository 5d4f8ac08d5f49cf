/*
 * Reports a failed SDK initialization to a listener when run, as a Runnable that can be passed to
 * an executor or handler; the listener gets INTERNAL_ERROR and a message that ends with the
 * cause's message.
 */
package com.unity3d.ads;

public final class InitializationFailedNotifier implements Runnable {

    public final IUnityAdsInitializationListener listener;
    public final Throwable cause;
    public final int index;

    public InitializationFailedNotifier(IUnityAdsInitializationListener listener, Throwable cause, int index) {
        this.index = index;
        this.listener = listener;
        this.cause = cause;
    }

    @Override
    public void run() {
        // Every index value, negatives included, leads to the same call; if getMessage() returns
        // null, string concatenation appends the text null.
        switch (index) {
            case 0:
                listener.onInitializationFailed(
                        UnityAds.UnityAdsInitializationError.INTERNAL_ERROR,
                        "Unity Ads SDK initialization failed due to unexpected error: "
                                + cause.getMessage());
                break;
            default:
                listener.onInitializationFailed(
                        UnityAds.UnityAdsInitializationError.INTERNAL_ERROR,
                        "Unity Ads SDK initialization failed due to unexpected error: "
                                + cause.getMessage()
                );
        }
    }
}
