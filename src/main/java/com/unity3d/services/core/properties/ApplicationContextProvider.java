package com.unity3d.services.core.properties;

import android.content.Context;

/**
 * Hands out the application context held in {@link ClientProperties}, null before initialization.
 */
public class ApplicationContextProvider {
    public Context getApplicationContext() {
        return ClientProperties.applicationContext;
    }
}
