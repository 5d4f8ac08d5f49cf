/*
 * Picks the OSCodeName value by the running API level, Build.VERSION.SDK_INT, decoding one string
 * per branch.
 */
package device.signals;

import android.os.Build;

import java.io.Serializable;

import zone.bi.mobile.fingerprint.api.e;

public final class OsCodeNameSignal extends ConfigContinuation {
    public OsCodeNameSignal() {
        super(e.OSCodeName);
    }

    @Override
    public final Serializable readValue() {
        int i = Build.VERSION.SDK_INT;
        // Levels 28 to 35 each have their own branch, tested from the newest down.
        if (i == 35) {
            return PermissionUtil.decodeString(new byte[]{});
        } else if (i == 34) {
            return PermissionUtil.decodeString(new byte[]{});
        } else if (i == 33) {
            return PermissionUtil.decodeString(new byte[]{});
        } else if (i == 32) {
            return PermissionUtil.decodeString(new byte[]{});
        } else if (i == 31) {
            return PermissionUtil.decodeString(new byte[]{});
        } else if (i == 30) {
            return PermissionUtil.decodeString(new byte[]{});
        } else if (i == 29) {
            return PermissionUtil.decodeString(new byte[]{});
        } else if (i == 28) {
            return PermissionUtil.decodeString(new byte[]{});
        } else if (i != 26 && i != 27) {
            return i == 25 ? PermissionUtil.decodeString(new byte[]{}) : PermissionUtil.decodeString(new byte[]{});
        } else {
            return PermissionUtil.decodeString(new byte[]{});
        }
    }
}
