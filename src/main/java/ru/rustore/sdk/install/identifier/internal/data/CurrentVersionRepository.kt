/*
 * Reads the running app's own version code from the package manager and wraps it as a VersionCode,
 * giving null instead of throwing when the lookup fails.
 */
package ru.rustore.sdk.install.identifier.internal.data

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import ru.rustore.sdk.install.identifier.internal.domain.VersionCode

internal class CurrentVersionRepository(
    private val context: Context
) {

    private fun getPackageInfo(
        packageManager: PackageManager,
        packageName: String
    ): PackageInfo {
        // API 33 (TIRAMISU) and later take a PackageInfoFlags object, while older levels use the
        // int-flag overload; both pass no extra flags.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0.toLong())
            )
        } else {
            packageManager.getPackageInfo(packageName, 0)
        }
    }

    fun get(): VersionCode? {
        // Any exception from the lookup is swallowed here, so callers must handle a null result.
        return runCatching {
            val packageName: String = context.packageName
            val packageManager = context.packageManager
            val packageInfo = getPackageInfo(packageManager, packageName)
            val versionCode: Long = PackageInfoCompat.getLongVersionCode(packageInfo)
            VersionCode(value = versionCode)
        }.getOrNull()
    }
}
