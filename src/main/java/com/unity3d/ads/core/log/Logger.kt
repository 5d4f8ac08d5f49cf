package com.unity3d.ads.core.log

import android.util.Log

/** The ad SDK's log, under the "UnityAds" tag. */
class Logger {
    fun error(message: String, throwable: Throwable? = null) {
        Log.e("UnityAds", message, throwable)
    }

    fun debug(message: String) {
        Log.d("UnityAds", message)
    }
}
