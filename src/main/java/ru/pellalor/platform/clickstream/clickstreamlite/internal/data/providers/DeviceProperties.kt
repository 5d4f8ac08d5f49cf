package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers

import android.content.Context

/**
 * Device properties sent with each payload; each is read once, on first use.
 */
internal class DeviceProperties(val context: Context, val ids: DeviceIds) {
    val cpuAbi: Lazy<String> = lazy(CpuAbiProvider(this))
    val screenSize: Lazy<String> = lazy(ScreenSizeProvider(this))
    val storageSize: Lazy<String> = lazy(StorageSizeProvider(this))
    val appName: Lazy<String> = lazy(AppNameProvider(this))
}

internal class DeviceIds(val deviceId: String)
