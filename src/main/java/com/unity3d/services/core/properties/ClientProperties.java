package com.unity3d.services.core.properties;

import android.content.Context;

/**
 * Process-wide client state of the ad SDK: the application context, set when the SDK is
 * initialized; null means not initialized.
 */
public final class ClientProperties {
    public static Context applicationContext;

    private ClientProperties() {
    }
}
