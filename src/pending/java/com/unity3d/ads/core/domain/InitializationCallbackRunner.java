/*
 * Runnable that reports initialization to an InitializationListener through its single callback,
 * which takes a UnityAdsError. The int kind, fixed at construction, chooses what is passed. Kind 0
 * passes an error built from the missing-context public error code number and a message. Any other
 * kind passes null in place of an error.
 */
package com.unity3d.ads.core.domain;

import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.UnityAdsError;
import com.unity3d.services.core.properties.SdkProperties;

public final class InitializationCallbackRunner implements Runnable {

    public final int kind;
    public final InitializationListener listener;


    public InitializationCallbackRunner(InitializationListener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Any kind other than 0, such as 1 or 7, takes the default branch.
        switch (this.kind) {
            case 0:
                InitializationListener initializationListener = this.listener;
                initializationListener.onInitializationComplete(new UnityAdsError(quasavel.v1.x1.PUBLIC_ERROR_CODE_INIT_MISSING_CONTEXT.getNumber(), "Unity Ads SDK initialization failed: " +
                        "Application context is not set."));
                break;
            default:
                InitializationListener listener = this.listener;
                String propertyValue = SdkProperties.a_4;
                listener.onInitializationComplete(null);
                break;
        }
    }
}
