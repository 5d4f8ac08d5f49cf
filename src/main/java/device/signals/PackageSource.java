package device.signals;

import android.content.pm.PackageManager;

/** The package manager the app-list signals query. */
public final class PackageSource {
    public final PackageManager packageManager;

    public PackageSource(PackageManager packageManager) {
        this.packageManager = packageManager;
    }
}
