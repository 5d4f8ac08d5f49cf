/*
 * Looks up this app's own version name through the package manager, picking the lookup call by API
 * level.
 */
package ru.rustore.sdk.pay.internal.appversion.data

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

internal class AppVersionProvider(
    private val context: Context
) {
    /**
     * Computed only once, on first access; any lookup exception becomes null, as does an unset
     * versionName.
     */
    val appVersion: String? by lazy {
        runCatching {
            with(getPackageInfo(context.packageManager, context.packageName)) {
                versionName
            }
        }.getOrNull()
    }

    private fun getPackageInfo(packageManager: PackageManager, packageName: String): PackageInfo {
        // Android 13 and later use the PackageInfoFlags overload; zero flags request no extra
        // package data.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0)
            )
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
    }
}
