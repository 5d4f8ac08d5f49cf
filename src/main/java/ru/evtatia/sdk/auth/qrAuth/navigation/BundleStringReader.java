/*
 * Null-checks bundle and key, then returns the bundle's string stored under lookupKey, or null.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import android.os.Bundle;

public abstract class BundleStringReader {

    public static String getString(Bundle bundle, String bundleName, String key, String keyName, String lookupKey) {
        bundle.getClass();
        key.getClass();
        return bundle.getString(lookupKey);
    }
}
