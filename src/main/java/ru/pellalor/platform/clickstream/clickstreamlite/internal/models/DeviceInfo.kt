package ru.pellalor.platform.clickstream.clickstreamlite.internal.models

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfo(
    val deviceId: String,
    val sdkVersion: String,
    val appLang: String,
    val deviceName: String,
    val deviceModel: String,
    val cpuAbi: String,
    val screenSize: String,
    val storageSize: String,
    val appName: String,
)
