package androidx.compose.ui.text.android;

import android.content.pm.PackageManager;

/** The program's outlined call to the API 33 package query flags (device signals' VPN apps reader). */
public final class c {
    private c() {
    }

    /** The query flags for GET_META_DATA. */
    public static PackageManager.ResolveInfoFlags d() {
        return PackageManager.ResolveInfoFlags.of(PackageManager.GET_META_DATA);
    }
}
