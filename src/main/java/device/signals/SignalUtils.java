package device.signals;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Locale;

/**
 * Helpers shared by the device signals.
 */
public final class SignalUtils {
    public static boolean hasPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    // Six decimals with a dot on any device locale.
    public static String formatCoordinate(double coordinate) {
        return String.format(Locale.US, "%.6f", coordinate);
    }

    // Reads one of the code's hidden strings; no decoder is written here, so it throws.
    public static String decodeString(byte[] encoded) {
        throw new UnsupportedOperationException("hidden string: no decoder");
    }
}
