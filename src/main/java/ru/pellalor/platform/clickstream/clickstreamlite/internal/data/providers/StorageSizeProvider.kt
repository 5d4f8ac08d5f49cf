/*
 * Reports the total size in bytes of the filesystem that holds the app's external files directory,
 * as a decimal string.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers

import android.os.StatFs

internal class StorageSizeProvider(private val owner: DeviceProperties) : Function0<String> {
    /**
     * Any exception thrown while locating or querying the directory yields UNKNOWN instead of
     * reaching the caller. A negative byte count also yields UNKNOWN.
     */
    override fun invoke(): String = try {
        val stat = StatFs(owner.context.getExternalFilesDir(null)?.path)
        val bytes = stat.totalBytes

        if (bytes > -1)
            bytes.toString() else "UNKNOWN"
    } catch (e: Exception) {
        "UNKNOWN"
    }
}
