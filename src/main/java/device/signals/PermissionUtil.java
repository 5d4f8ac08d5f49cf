package device.signals;

import android.content.Context;

/**
 * Permission and value helpers of the device signals.
 */
public final class PermissionUtil {
    public static boolean hasPermission(Context context, String permission) {
        return SignalUtils.hasPermission(context, permission);
    }

    // Trims a value read from the system; an absent value becomes empty.
    public static String normalize(String value) {
        return value == null ? "" : value.trim();
    }

    // Reads one of the code's hidden strings; no decoder is written here, so it throws.
    public static String decodeString(byte[] encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder");
    }
}
