/*
 * Looks up the display label of an installed application by package name, using the PackageManager
 * of the stored context.
 */
package app.spay;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class AppLabelResolver {

    public final Context context;

    public AppLabelResolver(Context context) {
        this.context = context;
    }

    /**
     * Returns null when the package cannot be found, because NameNotFoundException is caught and
     * the initial null is kept.
     */
    public final String getAppLabel(String packageName) {
        String applicationLabel = null;
        try {
            PackageManager packageManager = this.context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            CharSequence label = packageManager.getApplicationLabel(appInfo);
            applicationLabel = label.toString();
        } catch (PackageManager.NameNotFoundException nameNotFound) {
        }
        return applicationLabel;
    }

}
