package ru.rustore.sdk.core.util

import android.content.Context
import android.content.pm.PackageManager

object RuStoreUtils {
    const val RUSTORE_PACKAGE = "ru.vk.store"

    @JvmStatic
    fun isRuStoreInstalled(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo(RUSTORE_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
