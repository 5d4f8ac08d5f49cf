package com.dralanix.uniwebview.internal.obfuscated

import android.app.Activity
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri

/**
 * This object is responsible for resolving whether a CustomTabs service is available.
 */
internal object CustomTabsResolver {
    /**
     * Executes the resolution logic.
     * @return the resolved CustomTabs service, preferring the default browser's, or null if none is available.
     */
    internal fun resolveCustomTabsService(activity: Activity): ResolveInfo? {
        Logger.instance.log(LogLevel.DEBUG, "Checking CustomTabsService resolve info.")
        val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
        val services = activity.packageManager.queryIntentServices(serviceIntent, 0)
        Logger.instance.log(LogLevel.DEBUG, "Resolved information: $services")

        // Resolving a view intent for a bare http URI finds the browser that handles web links by
        // default.
        val defaultBrowserApp = activity.packageManager.resolveActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0
        )

        val defaultPackage = defaultBrowserApp?.activityInfo?.packageName
        // Prefers the default browser's service, otherwise the first one found; an empty service
        // list yields null.
        return if (defaultPackage == null) {
            services.firstOrNull()
        } else {
            // If the resolved package offers no service, such as when the system chooser is
            // returned, the first service is used.
            services.firstOrNull { it.serviceInfo.packageName == defaultPackage }
                ?: services.firstOrNull()
        }
    }
}
