/*
 * Reads strings from SharedPreferences that are created lazily on first use, and returns null when
 * a read fails.
 */
package ru.fp.sdk.corext;

import android.content.SharedPreferences;

import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SafePrefs {
    
    public final Environment2 context;
    public final Lazy preferences;

    public SafePrefs(Environment2 context) {
        this.context = context;
        // The Lazy runs the initializer on the first getValue, not here.
        this.preferences = LazyKt.lazy(new PreferencesInitializer(this));
    }

    // Returns null when the preferences cannot be read.
    public static final String getPreference(SafePrefs safePrefs, String key) {
        Object obj = null;
        try {
            // A missing key also yields null through the default argument.
            obj = ((SharedPreferences) safePrefs.preferences.getValue()).getString(key, null);
        } catch (CancellationException e) {
            throw e;
        } catch (Throwable th) {
        }
        return (String) obj;
    }
}
