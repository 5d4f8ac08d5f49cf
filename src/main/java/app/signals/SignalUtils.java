package app.signals;

import android.content.Context;

/**
 * Helpers shared by the signals; holds the one registry that every collector uses.
 */
public final class SignalUtils {
    public static volatile SignalRegistry sharedRegistry;

    public static boolean hasPermission(Context context, String permission) {
        return device.signals.SignalUtils.hasPermission(context, permission);
    }
}
