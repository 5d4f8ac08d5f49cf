/*
 * Delivers a null token to a token listener when run, whatever the stored index is, so listeners
 * have to handle a null token.
 */
package com.unity3d.ads;

public final class TokenReadyNotifier implements Runnable {

    public final IUnityAdsTokenListener listener;
    public final int index;

    public TokenReadyNotifier(IUnityAdsTokenListener listener, int index) {
        this.index = index;
        this.listener = listener;
    }
    @Override
    public void run() {
        switch (index) {
            case 0:
                listener.onUnityAdsTokenReady(null);
                break;
            default:
                listener.onUnityAdsTokenReady(null);
        }
    }
}
