/*
 * Reports the first entry of Build.SUPPORTED_ABIS, which is the device's most preferred ABI. When
 * that array is null or empty, it reports UNKNOWN.
 */
package ru.pellalor.platform.clickstream.clickstreamlite.internal.data.providers

import android.os.Build

internal class CpuAbiProvider(private val owner: DeviceProperties) : Function0<String> {
    override fun invoke(): String {
        val abiList = Build.SUPPORTED_ABIS

        return if (abiList.isNullOrEmpty()) {
            "UNKNOWN"
        } else {
            abiList[0]
        }
    }
}
