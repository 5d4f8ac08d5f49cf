/*
 * Tells a load listener, when run, that an ad load failed because the SDK is not initialized. It
 * builds a UnityAdsError from the numeric value of the LOAD_NOT_INITIALIZED public error code plus
 * a fixed message, and passes that error with a null ad.
 */
package com.unity3d.ads;

import quasavel.v1.ErrorOuterClass.PublicErrorCode;

public final class NotInitializedLoadNotifier implements Runnable {

    public final LoadListener listener;
    public final int index;

    public NotInitializedLoadNotifier(LoadListener listener, int index) {
        this.index = index;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Indexes 0, 1 and any other value each build the same error and make the same call, so
        // the stored index does not change what the listener receives.
        switch (index) {
            case 0: {
                UnityAdsError error = new UnityAdsError(
                        PublicErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(),
                        "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. " +
                                "Initialize the SDK before loading ads."
                );
                // A null first argument signals that no ad was loaded, so the listener has to
                // accept null there.
                listener.onAdLoaded(null, error);
            }
            break;
            case 1: {
                UnityAdsError error =
                        new UnityAdsError(
                        PublicErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(),
                        "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. " +
                                "Initialize the SDK before loading ads."
                );
                listener.onAdLoaded(null, error);
            }
            break;
            default: {
                UnityAdsError error = new UnityAdsError(
                        PublicErrorCode.PUBLIC_ERROR_CODE_LOAD_NOT_INITIALIZED.getNumber(),
                        "Unity Ads SDK ad load failed: The Unity Ads SDK is not initialized. " +
                                "Initialize the SDK before loading ads."
                );
                listener.onAdLoaded(null, error);
            }
        }
    }
}
