/*
 * Holds a context and a static set of required permissions that is built once when the class loads
 * and contains only READ_PHONE_STATE.
 */
package device.signals;

import android.content.Context;

import java.util.HashSet;

import app.signals.Permission;

public final class PermissionChecker {
    public static final HashSet requiredPermissions;
    public final Context context;

    static {
        requiredPermissions = LocationUtil.setOf(new Permission[]{Permission.READ_PHONE_STATE});
    }

    public PermissionChecker(Context context) {
        this.context = context;
    }
}
