package ru.pellalor.platform.clickstream.clickstreamlite.internal.utils

import android.os.Build

internal object UserAgent {
    // For example "Android/14 (Google Pixel 7)".
    fun build(): String = "Android/${Build.VERSION.RELEASE} (${Build.MANUFACTURER} ${Build.MODEL})"
}
